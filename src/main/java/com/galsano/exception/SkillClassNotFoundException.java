/*
 * Checked exception for a missing skill class, exposed to JAX-WS clients as a SOAP fault.
 */
package com.galsano.exception;

import javax.xml.ws.WebFault;

@WebFault
public class SkillClassNotFoundException extends Exception {
	public SkillClassNotFoundException() {}
	
	public SkillClassNotFoundException(String msg) {
		super(msg);	
	}
	
	public SkillClassNotFoundException(Exception ex) {
		super(ex);	
	}
}
