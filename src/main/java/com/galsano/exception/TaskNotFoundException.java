/*
 * Checked exception for a missing task, declared as a SOAP fault through @WebFault.
 */
package com.galsano.exception;

import javax.xml.ws.WebFault;

@WebFault
public class TaskNotFoundException extends Exception {
	public TaskNotFoundException() {}
	
	public TaskNotFoundException(String msg) {
		super(msg);	
	}
	
	public TaskNotFoundException(Exception ex) {
		super(ex);	
	}
}
