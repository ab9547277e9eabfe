/*
 * Describes one node of a task tree as flat text fields plus an optional list of child nodes of
 * the same type, bound for XML with JAXB. Every display value, duration and cost included, is
 * already a String, so no formatting or arithmetic happens in this class.
 */
package com.galsano.domain.task;

import java.util.Collection;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public class ExtTask {
	private String task;
	private String user;
	private String duration;
	private String cost;
	private String cls;
	private String iconCls;
	/**
	 * A node is a leaf until children or resources are found for it.
	 */
	private boolean leaf = true;
	/**
	 * Stays null until setChildren is called, unlike TaskNode's list, so callers must check for
	 * null before iterating; setting children does not change leaf.
	 */
	private Collection<ExtTask> children;

	public String getTask() {
		return task;
	}
	public void setTask(String task) {
		this.task = task;
	}
	public String getUser() {
		return user;
	}
	public void setUser(String user) {
		this.user = user;
	}
	public String getDuration() {
		return duration;
	}
	public void setDuration(String duration) {
		this.duration = duration;
	}
	public String getCost() {
		return cost;
	}
	public void setCost(String cost) {
		this.cost = cost;
	}
	public String getCls() {
		return cls;
	}
	public void setCls(String cls) {
		this.cls = cls;
	}
	public String getIconCls() {
		return iconCls;
	}
	public void setIconCls(String iconCls) {
		this.iconCls = iconCls;
	}
	public boolean isLeaf() {
		return leaf;
	}
	public void setLeaf(boolean leaf) {
		this.leaf = leaf;
	}
	public Collection<ExtTask> getChildren() {
		return children;
	}
	public void setChildren(Collection<ExtTask> children) {
		this.children = children;
	}
}
