/*
 * Captures standard output while starting the backend, then checks that startup logged the
 * repository path read from the legatows_repo environment variable and then its completion, and
 * that user data from that repository can be read after signing in.
 */
package com.galsano.servlet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.galsano.TestBackend;
import com.galsano.impl.LegatoUserServiceImpl;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;

import org.junit.Test;

public class LegatoServletContextListenerTest {

	@Test
	public void setsUpTheBackendFromTheRepositoryInTheEnvVariable() throws Exception {
		PrintStream out = System.out;
		ByteArrayOutputStream captured = new ByteArrayOutputStream();
		System.setOut(new PrintStream(captured, true));
		try {
			TestBackend.start();
		} finally {
			// Restored in finally so that a failing start does not leave later output captured.
			System.setOut(out);
		}
		String repository = new File("stubs/repository").getAbsolutePath();
		assertTrue(captured.toString().contains("get repository path from env variable: legatows_repo: " + repository));
		assertTrue(captured.toString().contains("system initialized"));

		TestBackend.signIn("jdoe");
		assertEquals("Doe", new LegatoUserServiceImpl().getUserProfile("jdoe").getLastName());
	}
}
