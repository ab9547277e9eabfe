/*
 * Subclasses call these helpers. The caller's user id is resolved anew on every call from the
 * current thread's security context. Text and dates are converted with null passed straight
 * through.
 */
package com.galsano.impl;

import com.borland.bms.common.util.HTMLCodec;
import com.borland.bms.platform.user.User;
import com.borland.bms.ppm.common.ServiceFactory;
import com.galsano.exception.PermissionDeniedException;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.springframework.security.Authentication;
import org.springframework.security.context.SecurityContextHolder;

/**
 * Shared by the service implementations: the signed-in caller, text encoding and date output.
 */
public abstract class BaseServiceImpl {

	/**
	 * The id of the user Spring Security signed in for this request.
	 */
	protected String getCurrentUserId() throws PermissionDeniedException {
		// This is read on each call, not cached, so one service instance follows whoever is signed
		// in on the current thread; a cleared context gives null here.
		Authentication authentication = SecurityContextHolder.getContext().getAuthentication();
		if (authentication == null) {
			throw new PermissionDeniedException("not signed in");
		}
		User user = ServiceFactory.getInstance().getUserService().getUserByUserName(authentication.getName());
		if (user == null) {
			throw new PermissionDeniedException(authentication.getName() + " is not a user");
		}
		return user.getUserId();
	}

	protected static String encode(String s) {
		if (s == null) return null;
		return HTMLCodec.getInstance().encode(s);
	}

	protected static String decode(String s) {
		if (s == null) return null;
		return HTMLCodec.getInstance().decode(s);
	}

	protected String dateToString(Date date) {
		if (date == null) return null;
		// A new formatter is made on each call, since a SimpleDateFormat must not be shared
		// between threads; the output has no time part.
		return new SimpleDateFormat("yyyy-MM-dd").format(date);
	}
}
