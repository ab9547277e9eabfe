// Stand-in for the backend host program, which cannot be had here: tells listeners which data of a project changed.
package com.borland.bms.ppm.project.event;

import com.borland.bms.ppm.coredata.CoreData;

import java.util.EnumSet;
import java.util.Set;

public class ProjectChangedEvent {
    private final String projectId;
    private final Set<CoreData.CORE_DATA_TYPE> changedData = EnumSet.noneOf(CoreData.CORE_DATA_TYPE.class);

    public ProjectChangedEvent(String projectId) {
        this.projectId = projectId;
    }

    public void addProjectChangedData(CoreData.CORE_DATA_TYPE type) { changedData.add(type); }

    @Override
    public String toString() { return "project " + projectId + " changed " + changedData; }
}
