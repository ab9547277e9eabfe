// Stand-in for the backend host program, which cannot be had here: the ProjectType table.
package com.borland.bms.ppm.common;

import com.borland.bms.platform.type.ProjectType;

import java.util.List;

public class ProjectTypeService {
    private final Store<ProjectType> store = new Store<ProjectType>(ProjectType::getTypeId, ProjectType::setTypeId);

    public ProjectType getProjectType(String id) { return store.get(id); }
    public List<ProjectType> getAllProjectTypes() { return store.all(); }
    public ProjectType saveProjectType(ProjectType record) { return store.save(record); }
    public void deleteProjectType(String id) { store.delete(id); }
}
