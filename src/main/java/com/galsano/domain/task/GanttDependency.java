/*
 * Links two task ids, fromId and toId, with an int type; type is 0 when unset, and nothing here
 * checks that either id exists.
 */
package com.galsano.domain.task;


import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public class GanttDependency {
	private String fromId;
	private String toId;
	private int type;

	public String getFromId() {
		return fromId;
	}
	public void setFromId(String fromId) {
		this.fromId = fromId;
	}
	public String getToId() {
		return toId;
	}
	public void setToId(String toId) {
		this.toId = toId;
	}
	public int getType() {
		return type;
	}
	public void setType(int type) {
		this.type = type;
	}
}
