/*
 * Checked exception for a caller who is not signed in, is not a known user or lacks the right;
 * @WebFault exposes it as a web service fault.
 */
package com.galsano.exception;

import javax.xml.ws.WebFault;

@WebFault
public class PermissionDeniedException extends Exception {
	public PermissionDeniedException() {}
	
	public PermissionDeniedException(String msg) {
		super(msg);	
	}
	
	/**
	 * The message is ex.toString(), or null when ex is null, and the cause is kept.
	 */
	public PermissionDeniedException(Exception ex) {
		super(ex);	
	}

	public PermissionDeniedException(String msg, Exception ex) {
		super(msg, ex);
	}
}
