// Stand-in for the backend host program, which cannot be had here: the root of a project's task tree.
package com.borland.bms.teamfocus.task;

import com.borland.bms.ppm.project.Project;

public class ProjectNode extends BaseNode {
    private Project project;

    public Project getProject() { return project; }
    public void setProject(Project project) { this.project = project; }
}
