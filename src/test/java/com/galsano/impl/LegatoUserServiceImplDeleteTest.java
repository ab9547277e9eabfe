/*
 * An in-process HTTP server on a free local port plays the web application and records the method
 * and body of each request to the servlet path. The backend is pointed at it through the web
 * server port property. The test checks that deleting a user posts an invalidation carrying that
 * user's id.
 */
package com.galsano.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.borland.bms.common.config.LegatoConfig;
import com.galsano.TestBackend;
import com.galsano.exception.DataNotFoundException;
import com.galsano.exception.PermissionDeniedException;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

/**
 * Runs in a JVM of its own, since it deletes a seed user.
 */
public class LegatoUserServiceImplDeleteTest {

	@Test
	public void deletesAUserAndDropsItFromTheWebApplicationsCache() throws Exception {
		BlockingQueue<String> posts = new ArrayBlockingQueue<String>(4);
		// Port 0 lets the system pick a free port, which is read back below.
		HttpServer webApplication = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		webApplication.createContext("/legatoppmweb/servlet/InternalServiceServlet", exchange -> {
			String post = exchange.getRequestMethod() + " " + new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
			exchange.sendResponseHeaders(200, -1);
			exchange.close();
			posts.add(post);
		});
		webApplication.start();
		TestBackend.signIn("admin");
		LegatoConfig.getProperties().setProperty("legato.webserver.port", String.valueOf(webApplication.getAddress().getPort()));
		try {
			LegatoUserServiceImpl users = new LegatoUserServiceImpl();
			// The id is read before the delete, since the profile is not found afterwards.
			String jdoeId = users.getUserProfile("jdoe").getUserId();
			TestBackend.signIn("jdoe");
			assertThrows(PermissionDeniedException.class, () -> users.deleteUser("admin"));
			TestBackend.signIn("admin");
			assertTrue(users.deleteUser("jdoe"));

			// poll waits up to ten seconds and returns null on timeout, which fails the
			// comparison.
			assertEquals("POST command=invalidateUser&userId=" + jdoeId, posts.poll(10, TimeUnit.SECONDS));
			assertThrows(DataNotFoundException.class, () -> users.getUserProfile("jdoe"));
			assertThrows(DataNotFoundException.class, () -> users.deleteUser("jdoe"));
		} finally {
			// Undone even when an assertion fails.
			LegatoConfig.getProperties().remove("legato.webserver.port");
			webApplication.stop(0);
		}
	}
}
