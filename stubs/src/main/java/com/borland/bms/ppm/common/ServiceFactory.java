// Stand-in for the backend host program, which cannot be had here: hands out the backend's services over one in-memory store.
package com.borland.bms.ppm.common;

public class ServiceFactory {
    private static final ServiceFactory instance = new ServiceFactory();
    private final UserService userService = new UserService();
    private final RoleService roleService = new RoleService();
    private final ProjectService projectService = new ProjectService();
    private final ProjectStatusService projectStatusService = new ProjectStatusService();
    private final ProjectTypeService projectTypeService = new ProjectTypeService();
    private final SkillClassService skillClassService = new SkillClassService();
    private final TaskStatusService taskStatusService = new TaskStatusService();
    private final TaskTypeService taskTypeService = new TaskTypeService();
    private final TaskService taskService = new TaskService();
    private final FrameworkService frameworkService = new FrameworkService();

    public static ServiceFactory getInstance() { return instance; }

    public UserService getUserService() { return userService; }
    public RoleService getRoleService() { return roleService; }
    public ProjectService getProjectService() { return projectService; }
    public ProjectStatusService getProjectStatusService() { return projectStatusService; }
    public ProjectTypeService getProjectTypeService() { return projectTypeService; }
    public SkillClassService getSkillClassService() { return skillClassService; }
    public TaskStatusService getTaskStatusService() { return taskStatusService; }
    public TaskTypeService getTaskTypeService() { return taskTypeService; }
    public TaskService getTaskService() { return taskService; }
    public FrameworkService getFrameworkService() { return frameworkService; }
}
