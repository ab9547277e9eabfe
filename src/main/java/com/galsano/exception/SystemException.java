/*
 * Checked @WebFault exception for general system failures, optionally wrapping a message or a
 * cause.
 */
package com.galsano.exception;

import javax.xml.ws.WebFault;

@WebFault
public class SystemException extends Exception {
	public SystemException() {}
	
	public SystemException(String msg) {
		super(msg);	
	}
	
	public SystemException(Exception ex) {
		super(ex);	
	}
}
