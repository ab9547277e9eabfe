/*
 * Checked exception for a missing budget class; @WebFault lets JAX-WS report it as a SOAP fault.
 */
package com.galsano.exception;

import javax.xml.ws.WebFault;

@WebFault
public class BudgetClassNotFoundException extends Exception {
	public BudgetClassNotFoundException() {}
	
	public BudgetClassNotFoundException(String msg) {
		super(msg);	
	}
	
	public BudgetClassNotFoundException(Exception ex) {
		super(ex);	
	}
}
