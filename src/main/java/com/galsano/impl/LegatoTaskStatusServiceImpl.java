/*
 * Exposes task statuses as a web service endpoint by delegating each call to the platform task
 * status service fetched from ServiceFactory, converting between platform objects and the domain
 * TaskStatus. Names and descriptions pass through encode on the way in and decode on the way out,
 * both inherited from BaseServiceImpl. Writes save a platform object and return the converted
 * result of that save, so callers see the stored id.
 */
package com.galsano.impl;

import com.borland.bms.ppm.common.ServiceFactory;
import com.galsano.api.LegatoTaskStatusService;
import com.galsano.domain.task.TaskStatus;
import com.galsano.exception.DataNotFoundException;
import com.galsano.exception.PermissionDeniedException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.jws.WebService;

@WebService(endpointInterface = "com.galsano.api.LegatoTaskStatusService")
public class LegatoTaskStatusServiceImpl extends BaseServiceImpl 
        implements LegatoTaskStatusService {
	@Override
	public TaskStatus getTaskStatus(String id) throws DataNotFoundException, PermissionDeniedException {
		// A null from the platform lookup is returned to the caller as null here rather than
		// raising DataNotFoundException.
		return toTaskStatus(ServiceFactory.getInstance().getTaskStatusService().getTaskStatus(id));
	}

	@Override
	public Collection<TaskStatus> getAllTaskStatuses() throws PermissionDeniedException {
		return toTaskStatuses(ServiceFactory.getInstance().getTaskStatusService().getAllTaskStatuses());
	}

	@Override
	public TaskStatus createTaskStatus(TaskStatus taskStatus)
			throws PermissionDeniedException {
		// A fresh platform object is built, so any id on the incoming status is ignored; the id
		// comes from whatever saveTaskStatus returns.
		com.borland.bms.platform.customcategory.TaskStatus ts = new com.borland.bms.platform.customcategory.TaskStatus();
		ts.setName(encode(taskStatus.getName()));
		ts.setDescription(encode(taskStatus.getDescription()));
		return toTaskStatus(ServiceFactory.getInstance().getTaskStatusService().saveTaskStatus(ts));
	}

	@Override
	public TaskStatus updateTaskStatus(TaskStatus taskStatus)
			throws DataNotFoundException, PermissionDeniedException {
		// Loading the existing record first keeps its id and any fields not set below; only name
		// and description are overwritten.
		com.borland.bms.platform.customcategory.TaskStatus ts = ServiceFactory.getInstance().getTaskStatusService().getTaskStatus(taskStatus.getId());
		if (ts == null) throw new DataNotFoundException("task status " + taskStatus.getId() + " not found");
		ts.setName(encode(taskStatus.getName()));
		ts.setDescription(encode(taskStatus.getDescription()));
		return toTaskStatus(ServiceFactory.getInstance().getTaskStatusService().saveTaskStatus(ts));
	}

	@Override
	public boolean deleteTaskStatus(String taskStatusId) throws DataNotFoundException, PermissionDeniedException {
		ServiceFactory.getInstance().getTaskStatusService().deleteTaskStatus(taskStatusId);
		// Returns true whenever the platform delete returns without throwing.
		return true;
	}

	private Collection<TaskStatus> toTaskStatuses(List<com.borland.bms.platform.customcategory.TaskStatus> taskStatuses) {
		List<TaskStatus> result = new ArrayList<TaskStatus>();
		// Null entries become null elements via toTaskStatus; a null list throws
		// NullPointerException from the loop.
		for (com.borland.bms.platform.customcategory.TaskStatus taskStatus : taskStatuses) {
			result.add(toTaskStatus(taskStatus));
		}
		return result;
	}

	private TaskStatus toTaskStatus(com.borland.bms.platform.customcategory.TaskStatus ts) {
		if (ts == null) {
			return null;
		}
		TaskStatus taskStatus = new TaskStatus();
		taskStatus.setId(ts.getStatusId());
		taskStatus.setName(decode(ts.getName()));
		taskStatus.setDescription(decode(ts.getDescription()));
		return taskStatus;		
	}
}
