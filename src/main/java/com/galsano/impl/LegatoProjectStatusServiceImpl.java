package com.galsano.impl;

import com.borland.bms.ppm.common.ServiceFactory;
import com.galsano.api.LegatoProjectStatusService;
import com.galsano.domain.project.ProjectStatus;
import com.galsano.exception.DataNotFoundException;
import com.galsano.exception.PermissionDeniedException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.jws.WebService;

/**
 * Names and descriptions are encoded when written and decoded when read, so API callers only ever
 * see plain text.
 */
@WebService(endpointInterface = "com.galsano.api.LegatoProjectStatusService")
public class LegatoProjectStatusServiceImpl extends BaseServiceImpl implements LegatoProjectStatusService {


	@Override
	public ProjectStatus getProjectStatus(String id) throws DataNotFoundException, PermissionDeniedException {
		return toProjectStatus(ServiceFactory.getInstance().getProjectStatusService().getProjectStatus(id));
	}

	@Override
	public Collection<ProjectStatus> getAllProjectStatuses() throws PermissionDeniedException {
		return toProjectStatuses(ServiceFactory.getInstance().getProjectStatusService().getAllProjectStatuses());
	}

	/**
	 * Only name and description are set here; the status id comes from the saved object.
	 */
	@Override
	public ProjectStatus createProjectStatus(ProjectStatus projectStatus) throws PermissionDeniedException {
		com.borland.bms.platform.status.ProjectStatus tt = new com.borland.bms.platform.status.ProjectStatus();
		tt.setName(encode(projectStatus.getName()));
		tt.setDescription(encode(projectStatus.getDescription()));
		return toProjectStatus(ServiceFactory.getInstance().getProjectStatusService().saveProjectStatus(tt));
	}

	/**
	 * Only name and description change. Color and the tracking flag stay as stored.
	 */
	@Override
	public ProjectStatus updateProjectStatus(ProjectStatus projectStatus) throws DataNotFoundException, PermissionDeniedException {
		com.borland.bms.platform.status.ProjectStatus tt = ServiceFactory.getInstance().getProjectStatusService().getProjectStatus(projectStatus.getId());
		if (tt == null) throw new DataNotFoundException("project status " + projectStatus.getId() + " not found");
		tt.setName(encode(projectStatus.getName()));
		tt.setDescription(encode(projectStatus.getDescription()));
		return toProjectStatus(ServiceFactory.getInstance().getProjectStatusService().saveProjectStatus(tt));
	}

	/**
	 * Always returns true. A failed delete can only surface as an exception from the status
	 * service.
	 */
	@Override
	public boolean deleteProjectStatus(String projectStatusId) throws DataNotFoundException, PermissionDeniedException {
		ServiceFactory.getInstance().getProjectStatusService().deleteProjectStatus(projectStatusId);
		return true;
	}
	
	private Collection<ProjectStatus> toProjectStatuses(List<com.borland.bms.platform.status.ProjectStatus> projectStatuses) {
		List<ProjectStatus> result = new ArrayList<ProjectStatus>();
		for(com.borland.bms.platform.status.ProjectStatus projectStatus:projectStatuses) {
			result.add(toProjectStatus(projectStatus));
		}
		return result;
	}
	
	/**
	 * A null status maps to null, so a missing id can come back as null.
	 */
	private ProjectStatus toProjectStatus(com.borland.bms.platform.status.ProjectStatus tt) {
		if (tt == null) return null;
		ProjectStatus projectStatus = new ProjectStatus();
		projectStatus.setId(tt.getStatusId());
		projectStatus.setName(decode(tt.getName()));
		projectStatus.setDescription(decode(tt.getDescription()));
		projectStatus.setColor(tt.getColor());
		projectStatus.setTrackingEnforced(tt.getTrackingEnforced());
		return projectStatus;
	}
}
