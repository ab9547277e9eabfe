/*
 * Checked @WebFault exception for a missing user; wrapping an Exception makes the cause's toString
 * the message.
 */
package com.galsano.exception;

import javax.xml.ws.WebFault;

@WebFault
public class UserNotFoundException extends Exception {
	public UserNotFoundException() {}
	
	public UserNotFoundException(String msg) {
		super(msg);	
	}
	
	public UserNotFoundException(Exception ex) {
		super(ex);	
	}
}
