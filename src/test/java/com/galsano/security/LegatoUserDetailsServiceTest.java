/*
 * Checks sign-in against stored users: the right password leaves an authentication named after the
 * user, with authority USER, in SecurityContextHolder, while a wrong password, an unknown user or
 * an empty name throws BadCredentialsException and sets none. The backend starts once per class,
 * and clearing the context after each test keeps one test's sign-in from reaching another.
 */
package com.galsano.security;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import com.galsano.TestBackend;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.security.BadCredentialsException;
import org.springframework.security.context.SecurityContextHolder;

public class LegatoUserDetailsServiceTest {

	@BeforeClass
	public static void start() {
		TestBackend.start();
	}

	@After
	public void signOut() {
		SecurityContextHolder.clearContext();
	}

	@Test
	public void signsInWithTheStoredPassword() {
		TestBackend.signIn("admin", "admin");
		assertEquals("admin", SecurityContextHolder.getContext().getAuthentication().getName());
		assertEquals("USER", SecurityContextHolder.getContext().getAuthentication().getAuthorities()[0].getAuthority());
	}

	@Test
	public void refusesAWrongPasswordAndAnUnknownUser() {
		assertThrows(BadCredentialsException.class, () -> TestBackend.signIn("admin", "wrong"));
		assertThrows(BadCredentialsException.class, () -> TestBackend.signIn("nobody", "nobody"));
		assertThrows(BadCredentialsException.class, () -> TestBackend.signIn("", "nobody"));
		assertNull(SecurityContextHolder.getContext().getAuthentication());
	}
}
