/*
 * Wraps a Task with an ordered list of child nodes, forming a tree that ProjectNode roots.
 */
package com.galsano.domain.task;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public class TaskNode {
	private Task task;
	/**
	 * Starts as an empty ArrayList so addChildTask works at once; passing null to setChildTasks
	 * makes later addChildTask calls throw NullPointerException.
	 */
	private List<TaskNode> childTasks = new ArrayList<TaskNode>();

	public Task getTask() {
		return task;
	}
	public void setTask(Task task) {
		this.task = task;
	}
	public List<TaskNode> getChildTasks() {
		return childTasks;
	}
	public void setChildTasks(List<TaskNode> childTasks) {
		this.childTasks = childTasks;
	}
	public void addChildTask(TaskNode childTask) {
		childTasks.add(childTask);
	}
}
