/*
 * Describes one task as a flat row bound for XML with JAXB, carrying a parentId string beside its
 * own id, so hierarchy is expressed by reference instead of nesting. getGanttTaskHierarchy returns
 * these rows as a plain collection.
 */
package com.galsano.domain.task;

import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public class GanttTask {
	private String id;
	private String name;
	private String parentId;
	/**
	 * Dates are Strings here, unlike the Date fields on Task, so their format is whatever the
	 * producer writes.
	 */
	private String startDate;
	private String endDate;
	private BigDecimal percentage;
	/**
	 * Primitive, so it defaults to false, whereas ExtTask.leaf starts as true.
	 */
	private boolean leaf;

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
	public String getParentId() {
		return parentId;
	}
	public void setParentId(String parentId) {
		this.parentId = parentId;
	}
	public String getStartDate() {
		return startDate;
	}
	public void setStartDate(String startDate) {
		this.startDate = startDate;
	}
	public String getEndDate() {
		return endDate;
	}
	public void setEndDate(String endDate) {
		this.endDate = endDate;
	}
	public BigDecimal getPercentage() {
		return percentage;
	}
	public void setPercentage(BigDecimal percentage) {
		this.percentage = percentage;
	}
	public boolean isLeaf() {
		return leaf;
	}
	public void setLeaf(boolean leaf) {
		this.leaf = leaf;
	}
}
