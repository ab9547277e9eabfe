/*
 * Declares the JAX-WS contract for TaskStatus records: get by id, list all, create, update and
 * delete by id. Create declares only PermissionDeniedException, and delete returns a boolean
 * outcome instead of the record.
 */
package com.galsano.api;

import com.galsano.domain.task.TaskStatus;
import com.galsano.exception.DataNotFoundException;
import com.galsano.exception.PermissionDeniedException;

import java.util.Collection;

import javax.jws.WebService;

@WebService
public interface LegatoTaskStatusService {

	TaskStatus getTaskStatus(String id) throws DataNotFoundException, PermissionDeniedException;

	Collection<TaskStatus> getAllTaskStatuses() throws PermissionDeniedException;

	TaskStatus createTaskStatus(TaskStatus taskStatus) throws PermissionDeniedException;

	TaskStatus updateTaskStatus(TaskStatus taskStatus) throws DataNotFoundException, PermissionDeniedException;

	boolean deleteTaskStatus(String taskStatusId) throws DataNotFoundException, PermissionDeniedException;
}
