/*
 * Checked exception for a missing custom category; its constructors take nothing, a message, or an
 * Exception cause.
 */
package com.galsano.exception;

import javax.xml.ws.WebFault;

@WebFault
public class CustomCategoryNotFoundException extends Exception {
	public CustomCategoryNotFoundException() {}
	
	public CustomCategoryNotFoundException(String msg) {
		super(msg);	
	}
	
	public CustomCategoryNotFoundException(Exception ex) {
		super(ex);	
	}
}
