// Stand-in for the backend host program, which cannot be had here: the TaskType table.
package com.borland.bms.ppm.common;

import com.borland.bms.platform.customcategory.TaskType;

import java.util.List;

public class TaskTypeService {
    private final Store<TaskType> store = new Store<TaskType>(TaskType::getTypeId, TaskType::setTypeId);

    public TaskType getTaskType(String id) { return store.get(id); }
    public List<TaskType> getAllTaskTypes() { return store.all(); }
    public TaskType saveTaskType(TaskType record) { return store.save(record); }
    public void deleteTaskType(String id) { store.delete(id); }
}
