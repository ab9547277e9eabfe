/*
 * Serves task types over a web service endpoint, handing each operation to the platform task type
 * service obtained from ServiceFactory and mapping between platform TaskType objects and the
 * domain TaskType. Name and description are run through the inherited encode before saving and
 * decode after reading. Create and update both return the converted object that saveTaskType hands
 * back.
 */
package com.galsano.impl;

import com.borland.bms.ppm.common.ServiceFactory;
import com.galsano.api.LegatoTaskTypeService;
import com.galsano.domain.task.TaskType;
import com.galsano.exception.DataNotFoundException;
import com.galsano.exception.PermissionDeniedException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.jws.WebService;

@WebService(endpointInterface = "com.galsano.api.LegatoTaskTypeService")
public class LegatoTaskTypeServiceImpl extends BaseServiceImpl 
        implements LegatoTaskTypeService {
	@Override
	public TaskType getTaskType(String id) throws DataNotFoundException, PermissionDeniedException {
		// If the platform returns null for the id, the caller gets null, not
		// DataNotFoundException.
		return toTaskType(ServiceFactory.getInstance().getTaskTypeService().getTaskType(id));
	}

	@Override
	public Collection<TaskType> getAllTaskTypes() throws PermissionDeniedException {
		return toTaskTypes(ServiceFactory.getInstance().getTaskTypeService().getAllTaskTypes());
	}

	@Override
	public TaskType createTaskType(TaskType taskType)
			throws PermissionDeniedException {
		// The input's id is not copied; the new id is the one on the object saveTaskType returns.
		com.borland.bms.platform.customcategory.TaskType tt = new com.borland.bms.platform.customcategory.TaskType();
		tt.setName(encode(taskType.getName()));
		tt.setDescription(encode(taskType.getDescription()));
		return toTaskType(ServiceFactory.getInstance().getTaskTypeService().saveTaskType(tt));
	}

	@Override
	public TaskType updateTaskType(TaskType taskType)
			throws DataNotFoundException, PermissionDeniedException {
		// Updating the loaded object rather than a new one preserves its id and any fields not set
		// below.
		com.borland.bms.platform.customcategory.TaskType tt = ServiceFactory.getInstance().getTaskTypeService().getTaskType(taskType.getId());
		if (tt == null) throw new DataNotFoundException("task type " + taskType.getId() + " not found");
		tt.setName(encode(taskType.getName()));
		tt.setDescription(encode(taskType.getDescription()));
		return toTaskType(ServiceFactory.getInstance().getTaskTypeService().saveTaskType(tt));
	}

	@Override
	public boolean deleteTaskType(String taskTypeId) throws DataNotFoundException, PermissionDeniedException {
		ServiceFactory.getInstance().getTaskTypeService().deleteTaskType(taskTypeId);
		// True is returned once deleteTaskType completes without an exception.
		return true;
	}

	private Collection<TaskType> toTaskTypes(List<com.borland.bms.platform.customcategory.TaskType> taskTypes) {
		List<TaskType> result = new ArrayList<TaskType>();
		for (com.borland.bms.platform.customcategory.TaskType taskType : taskTypes) {
			result.add(toTaskType(taskType));
		}
		return result;
	}

	private TaskType toTaskType(com.borland.bms.platform.customcategory.TaskType tt) {
		// Null maps to null, so a null from a lookup or a null list entry passes through
		// unchanged.
		if (tt == null) {
			return null;
		}
		TaskType taskType = new TaskType();
		taskType.setId(tt.getTypeId());
		taskType.setName(decode(tt.getName()));
		taskType.setDescription(decode(tt.getDescription()));
		return taskType;		
	}
}
