/*
 * Checked exception for a missing cost center, sent by JAX-WS as a SOAP fault through @WebFault.
 */
package com.galsano.exception;

import javax.xml.ws.WebFault;

@WebFault
public class CostCenterNotFoundException extends Exception {
	public CostCenterNotFoundException() {}
	
	public CostCenterNotFoundException(String msg) {
		super(msg);	
	}
	
	public CostCenterNotFoundException(Exception ex) {
		super(ex);	
	}
}
