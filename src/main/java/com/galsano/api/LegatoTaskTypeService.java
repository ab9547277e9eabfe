/*
 * Declares the JAX-WS contract for TaskType records: get by id, list all, create, update and
 * delete. Create declares only PermissionDeniedException, and delete returns a boolean outcome
 * instead of the record.
 */
package com.galsano.api;

import com.galsano.domain.task.TaskType;
import com.galsano.exception.DataNotFoundException;
import com.galsano.exception.PermissionDeniedException;

import java.util.Collection;

import javax.jws.WebService;

@WebService
public interface LegatoTaskTypeService {

	TaskType getTaskType(String id) throws DataNotFoundException, PermissionDeniedException;

	Collection<TaskType> getAllTaskTypes() throws PermissionDeniedException;

	TaskType createTaskType(TaskType taskType) throws PermissionDeniedException;

	TaskType updateTaskType(TaskType taskType) throws DataNotFoundException, PermissionDeniedException;

	boolean deleteTaskType(String taskTypeId) throws DataNotFoundException, PermissionDeniedException;
}
