// Stand-in for the backend host program, which cannot be had here: project changes made on a user's behalf.
package com.legadero.itimpact.actionmanager;

import com.borland.bms.ppm.common.ServiceFactory;
import com.borland.bms.ppm.project.Project;
import com.borland.bms.ppm.project.ProjectCategoryRelation;

public class ProjectViewManager {
    /** The id that marks a project as a new request. */
    private static final String NEW_REQUEST = "newrequest";

    /** Stores the project; a new request gets a new id first. */
    public void updateProjectInfoByUser(String userId, Project project, String description, String discussion, String comment) {
        if (NEW_REQUEST.equals(project.getId())) project.setId(null);
        ServiceFactory.getInstance().getProjectService().saveProject(project);
        System.out.println("project " + project.getId() + " saved by " + userId + ": " + comment);
    }

    /** fullValueId is "categoryId|valueId"; the value id is stored for the project's category. */
    public void setProjectCategoryId(String userId, String projectId, String categoryId, String fullValueId, String comment) {
        ProjectCategoryRelation relation = new ProjectCategoryRelation();
        relation.setPrimaryKey(new ProjectCategoryRelation.PrimaryKey(projectId, categoryId));
        relation.setValueId(fullValueId.substring(fullValueId.indexOf('|') + 1));
        ServiceFactory.getInstance().getProjectService().saveProjectCategoryRelation(relation);
    }
}
