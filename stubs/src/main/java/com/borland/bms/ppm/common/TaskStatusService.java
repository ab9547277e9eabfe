// Stand-in for the backend host program, which cannot be had here: the TaskStatus table.
package com.borland.bms.ppm.common;

import com.borland.bms.platform.customcategory.TaskStatus;

import java.util.List;

public class TaskStatusService {
    private final Store<TaskStatus> store = new Store<TaskStatus>(TaskStatus::getStatusId, TaskStatus::setStatusId);

    public TaskStatus getTaskStatus(String id) { return store.get(id); }
    public List<TaskStatus> getAllTaskStatuses() { return store.all(); }
    public TaskStatus saveTaskStatus(TaskStatus record) { return store.save(record); }
    public void deleteTaskStatus(String id) { store.delete(id); }
}
