/*
 * Builds a minimal ServletContext and runs the web application's context listener on it. It then
 * authenticates users through the same user details service the application uses and stores the
 * result in the current thread's security context. signIn calls start first, so tests need not.
 */
package com.galsano;

import com.galsano.security.LegatoUserDetailsService;
import com.galsano.servlet.LegatoServletContextListener;

import java.io.File;
import java.lang.reflect.Proxy;

import javax.servlet.ServletContext;
import javax.servlet.ServletContextEvent;

import org.springframework.security.context.SecurityContextHolder;
import org.springframework.security.providers.UsernamePasswordAuthenticationToken;
import org.springframework.security.providers.dao.DaoAuthenticationProvider;

/**
 * Starts the backend as the web application does, once per test JVM, from the repository that
 * the env variable legatows_repo names, and signs users in as HTTP Basic does.
 */
public final class TestBackend {
	/**
	 * Read and written only inside synchronized start, so concurrent first calls start the backend
	 * once.
	 */
	private static boolean started;

	public static synchronized void start() {
		if (started) return;
		// A dynamic proxy answers just these two calls; every other ServletContext method returns
		// null, and getRealPath ignores its argument.
		ServletContext context = (ServletContext) Proxy.newProxyInstance(ServletContext.class.getClassLoader(),
				new Class<?>[] {ServletContext.class}, (proxy, method, args) -> {
					if (method.getName().equals("getServletContextName")) return "legatows";
					if (method.getName().equals("getRealPath")) return new File("src/main/webapp").getAbsolutePath();
					return null;
				});
		new LegatoServletContextListener().contextInitialized(new ServletContextEvent(context));
		// Set only after the listener returns, so a start that throws is tried again on the next
		// call.
		started = true;
	}

	/** The seed users' passwords are their login names. */
	public static void signIn(String userName) {
		signIn(userName, userName);
	}

	public static void signIn(String userName, String password) {
		start();
		DaoAuthenticationProvider provider = new DaoAuthenticationProvider();
		provider.setUserDetailsService(new LegatoUserDetailsService());
		// A wrong password makes authenticate throw before setAuthentication runs, so the previous
		// authentication stays in place.
		SecurityContextHolder.getContext().setAuthentication(
				provider.authenticate(new UsernamePasswordAuthenticationToken(userName, password)));
	}
}
