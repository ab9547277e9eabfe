/*
 * Checked @WebFault exception signalling an invalid session; callers must catch or declare it.
 */
package com.galsano.exception;

import javax.xml.ws.WebFault;

@WebFault
public class InvalidSessionException extends Exception {
	public InvalidSessionException() {}
	
	public InvalidSessionException(String msg) {
		super(msg);	
	}
	
	public InvalidSessionException(Exception ex) {
		super(ex);	
	}
}
