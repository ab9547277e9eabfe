/*
 * Checked exception for an unknown task type, reported by JAX-WS as a SOAP fault.
 */
package com.galsano.exception;

import javax.xml.ws.WebFault;

@WebFault
public class TaskTypeNotFoundException extends Exception {
	public TaskTypeNotFoundException() {}
	
	public TaskTypeNotFoundException(String msg) {
		super(msg);	
	}
	
	public TaskTypeNotFoundException(Exception ex) {
		super(ex);	
	}
}
