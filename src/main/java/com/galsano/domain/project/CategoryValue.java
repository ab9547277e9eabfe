/*
 * Pairs an id with a valueId as a JAXB-bindable bean; both are plain strings, unvalidated, and
 * either may be null.
 */
package com.galsano.domain.project;


import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public class CategoryValue {
	private String id;
	private String valueId;

	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	public String getValueId() {
		return valueId;
	}
	public void setValueId(String valueId) {
		this.valueId = valueId;
	}
}
