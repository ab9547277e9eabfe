/*
 * Extends TaskNode so the root of a task tree carries its Project alongside the inherited task and
 * child list.
 */
package com.galsano.domain.project;

import com.galsano.domain.task.TaskNode;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public class ProjectNode extends TaskNode {
	private Project project;

	public Project getProject() {
		return project;
	}
	public void setProject(Project project) {
		this.project = project;
	}
}
