/*
 * Reports an import result for one file as a JAXB root element; success is a primitive boolean, so
 * it reads false unless set.
 */
package com.galsano.domain.project;


import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public class ProjectImportResponse {
	private String file;
	private boolean success;

	public String getFile() {
		return file;
	}
	public void setFile(String file) {
		this.file = file;
	}
	public boolean isSuccess() {
		return success;
	}
	public void setSuccess(boolean success) {
		this.success = success;
	}
}
