/*
 * Holds a project status definition as a JAXB-bound bean exchanged by LegatoProjectStatusService;
 * the fields are plain values with no validation here.
 */
package com.galsano.domain.project;


import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public class ProjectStatus {
	private String id;
	private String name;
	private String description;
	private String color;
	/**
	 * Boxed Boolean, so it has three states: null when never set, which JAXB leaves out of the XML
	 * by default, plus true and false.
	 */
	private Boolean trackingEnforced;

	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public String getDescription() {
		return description;
	}
	public void setDescription(String description) {
		this.description = description;
	}
	public String getColor() {
		return color;
	}
	public void setColor(String color) {
		this.color = color;
	}
	public Boolean getTrackingEnforced() {
		return trackingEnforced;
	}
	public void setTrackingEnforced(Boolean trackingEnforced) {
		this.trackingEnforced = trackingEnforced;
	}
}
