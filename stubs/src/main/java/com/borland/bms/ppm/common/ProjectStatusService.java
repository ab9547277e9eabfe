// Stand-in for the backend host program, which cannot be had here: the ProjectStatus table.
package com.borland.bms.ppm.common;

import com.borland.bms.platform.status.ProjectStatus;

import java.util.List;

public class ProjectStatusService {
    private final Store<ProjectStatus> store = new Store<ProjectStatus>(ProjectStatus::getStatusId, ProjectStatus::setStatusId);

    public ProjectStatus getProjectStatus(String id) { return store.get(id); }
    public List<ProjectStatus> getAllProjectStatuses() { return store.all(); }
    public ProjectStatus saveProjectStatus(ProjectStatus record) { return store.save(record); }
    public void deleteProjectStatus(String id) { store.delete(id); }
}
