/*
 * Checked @WebFault exception for an unknown task status; the no-argument form leaves the message
 * null.
 */
package com.galsano.exception;

import javax.xml.ws.WebFault;

@WebFault
public class TaskStatusNotFoundException extends Exception {
	public TaskStatusNotFoundException() {}
	
	public TaskStatusNotFoundException(String msg) {
		super(msg);	
	}
	
	public TaskStatusNotFoundException(Exception ex) {
		super(ex);	
	}
}
