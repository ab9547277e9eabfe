// Stand-in for the backend host program, which cannot be had here: the projects and their category values.
package com.borland.bms.ppm.common;

import com.borland.bms.common.util.HTMLCodec;
import com.borland.bms.ppm.project.Project;
import com.borland.bms.ppm.project.ProjectCategoryRelation;
import com.borland.gemini.project.data.ProjectName;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ProjectService {
    /** The portfolio that holds every project. */
    private static final String GLOBAL_SCOPE = "Global_000000000001";
    private final Store<Project> projects = new Store<Project>(Project::getId, Project::setId);
    private final Map<String, ProjectCategoryRelation> categoryRelations = new HashMap<String, ProjectCategoryRelation>();

    public Project getProject(String projectId) { return projects.get(projectId); }
    public Project saveProject(Project project) { return projects.save(project); }
    public List<Project> getAllProjects() { return projects.all(); }

    /** The projects where the user has any part. */
    public List<Project> getTrackedProjects(String userId) {
        List<Project> result = new ArrayList<Project>();
        for (Project project : projects.all()) {
            if (userId.equals(project.getRequestorId()) || project.getProjectMembers().contains(userId)
                    || project.getProjectManagers().contains(userId) || project.getProjectOwners().contains(userId)
                    || project.getProjectSponsors().contains(userId) || project.getProjectSubmittedTos().contains(userId)
                    || project.getProjectNotificationRecipients().contains(userId)) {
                result.add(project);
            }
        }
        return result;
    }

    /** The projects of the portfolio whose name contains the search expression, ignoring case. */
    public List<Project> findAllProjects(String userId, String portfolioId, String expression) {
        List<Project> result = new ArrayList<Project>();
        for (Project project : inPortfolio(portfolioId)) {
            String name = HTMLCodec.getInstance().decode(project.getName());
            if (name != null && name.toLowerCase().contains(expression)) result.add(project);
        }
        return result;
    }

    public List<ProjectName> findAllProjectNames(String userId, String portfolioId, String expression) {
        List<ProjectName> result = new ArrayList<ProjectName>();
        for (Project project : inPortfolio(portfolioId)) {
            result.add(new ProjectName(project.getId()));
        }
        return result;
    }

    /** The global scope holds every project; any other portfolio the projects of that group. */
    private List<Project> inPortfolio(String portfolioId) {
        List<Project> result = projects.all();
        if (!GLOBAL_SCOPE.equals(portfolioId)) result.removeIf(project -> !portfolioId.equals(project.getGroup()));
        return result;
    }

    public ProjectCategoryRelation getProjectCategoryRelation(String projectId, String categoryId) {
        return categoryRelations.get(new ProjectCategoryRelation.PrimaryKey(projectId, categoryId).toString());
    }

    public void saveProjectCategoryRelation(ProjectCategoryRelation relation) {
        categoryRelations.put(relation.getPrimaryKey().toString(), relation);
    }
}
