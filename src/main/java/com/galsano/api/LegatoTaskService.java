/*
 * Declares the JAX-WS contract for tasks inside a project, where every operation takes the
 * projectId first, so a task is addressed by the pair of project and task ids. Tasks are created
 * from defaults, from a supplied Task, or relative to an existing taskId, and man-hour resources
 * are attached separately. Four read operations return one project's tasks in different shapes: a
 * ProjectNode tree, ExtTask trees, and flat GanttTask and GanttDependency collections.
 */
package com.galsano.api;

import com.galsano.domain.project.ProjectNode;
import com.galsano.domain.task.ExtTask;
import com.galsano.domain.task.GanttDependency;
import com.galsano.domain.task.GanttTask;
import com.galsano.domain.task.ManHourResource;
import com.galsano.domain.task.Task;
import com.galsano.exception.DataNotFoundException;
import com.galsano.exception.PermissionDeniedException;
import com.galsano.exception.SystemException;

import java.util.Collection;

import javax.jws.WebService;

@WebService
public interface LegatoTaskService {

	Task getTask(String projectId, String taskId) throws DataNotFoundException, PermissionDeniedException;

	void deleteTask(String projectId, String taskId) throws DataNotFoundException, PermissionDeniedException;

	Task createDefaultTask(String projectId) throws DataNotFoundException, PermissionDeniedException, SystemException;

	Task createTask(String projectId, Task task) throws DataNotFoundException, PermissionDeniedException, SystemException;

	Task updateTask(String projectId, Task task) throws DataNotFoundException, PermissionDeniedException, SystemException;

	void addManHourResource(String projectId, String taskId, ManHourResource mhr) throws DataNotFoundException, PermissionDeniedException, SystemException;

	/**
	 * The positional creators take the reference taskId plus the new Task and, unlike createTask,
	 * declare no DataNotFoundException.
	 */
	Task createTaskAbove(String projectId, String taskId, Task task) throws PermissionDeniedException, SystemException;

	Task createTaskBelow(String projectId, String taskId, Task task) throws PermissionDeniedException, SystemException;

	Task createSubtaskBelow(String projectId, String taskId, Task task) throws PermissionDeniedException, SystemException;

	ProjectNode getTaskHierarchy(String projectId);

	Collection<ExtTask> getExtTaskHierarchy(String projectId);

	Collection<GanttTask> getGanttTaskHierarchy(String projectId);

	Collection<GanttDependency> getGanttDependencies(String projectId);
}
