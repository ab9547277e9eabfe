/*
 * Checked exception thrown when a looked-up record does not exist; @WebFault exposes it as a web
 * service fault.
 */
package com.galsano.exception;

import javax.xml.ws.WebFault;

@WebFault
public class DataNotFoundException extends Exception {
	public DataNotFoundException() {}
	
	public DataNotFoundException(String msg) {
		super(msg);	
	}
	
	/**
	 * The message is ex.toString(), or null when ex is null, and the cause is kept.
	 */
	public DataNotFoundException(Exception ex) {
		super(ex);	
	}
}
