/*
 * Checked @WebFault exception for an unknown project; the cause constructor accepts only an
 * Exception, not other Throwables.
 */
package com.galsano.exception;

import javax.xml.ws.WebFault;

@WebFault
public class ProjectNotFoundException extends Exception {
	public ProjectNotFoundException() {}
	
	public ProjectNotFoundException(String msg) {
		super(msg);	
	}
	
	public ProjectNotFoundException(Exception ex) {
		super(ex);	
	}
}
