/*
 * Exposes project statuses as a JAX-WS web service over the platform project status service. Each
 * call fetches, saves or deletes through ServiceFactory and converts results with toProjectStatus,
 * which decodes name and description. Create and update encode those two fields before saving.
 */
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

@WebService(endpointInterface = "com.galsano.api.LegatoProjectStatusService")
public class LegatoProjectStatusServiceImpl extends BaseServiceImpl implements LegatoProjectStatusService {


	@Override
	public ProjectStatus getProjectStatus(String id) throws DataNotFoundException, PermissionDeniedException {
		// A missing id yields null rather than a DataNotFoundException, because toProjectStatus
		// passes null through.
		return toProjectStatus(ServiceFactory.getInstance().getProjectStatusService().getProjectStatus(id));
	}

	@Override
	public Collection<ProjectStatus> getAllProjectStatuses() throws PermissionDeniedException {
		return toProjectStatuses(ServiceFactory.getInstance().getProjectStatusService().getAllProjectStatuses());
	}

	@Override
	public ProjectStatus createProjectStatus(ProjectStatus projectStatus) throws PermissionDeniedException {
		// A new status carries only the encoded name and description. The id, colour and tracking
		// flag in the result come from what saveProjectStatus returns.
		com.borland.bms.platform.status.ProjectStatus ps = new com.borland.bms.platform.status.ProjectStatus();
		ps.setName(encode(projectStatus.getName()));
		ps.setDescription(encode(projectStatus.getDescription()));
		return toProjectStatus(ServiceFactory.getInstance().getProjectStatusService().saveProjectStatus(ps));
	}

	@Override
	public ProjectStatus updateProjectStatus(ProjectStatus projectStatus) throws DataNotFoundException, PermissionDeniedException {
		com.borland.bms.platform.status.ProjectStatus ps = ServiceFactory.getInstance().getProjectStatusService().getProjectStatus(projectStatus.getId());
		// Unlike getProjectStatus, update checks for a missing record and throws, so nothing is
		// saved for an unknown id.
		if (ps == null) throw new DataNotFoundException("project status " + projectStatus.getId() + " not found");
		ps.setName(encode(projectStatus.getName()));
		ps.setDescription(encode(projectStatus.getDescription()));
		return toProjectStatus(ServiceFactory.getInstance().getProjectStatusService().saveProjectStatus(ps));
	}

	@Override
	public boolean deleteProjectStatus(String projectStatusId) throws DataNotFoundException, PermissionDeniedException {
		ServiceFactory.getInstance().getProjectStatusService().deleteProjectStatus(projectStatusId);
		// Returns true whenever the platform delete call does not throw.
		return true;
	}
	
	private Collection<ProjectStatus> toProjectStatuses(List<com.borland.bms.platform.status.ProjectStatus> projectStatuses) {
		List<ProjectStatus> result = new ArrayList<ProjectStatus>();
		// Each element is converted in order, and a null element becomes a null entry.
		for(com.borland.bms.platform.status.ProjectStatus projectStatus:projectStatuses) {
			result.add(toProjectStatus(projectStatus));
		}
		return result;
	}
	
	private ProjectStatus toProjectStatus(com.borland.bms.platform.status.ProjectStatus ps) {
		if (ps == null) return null;
		ProjectStatus projectStatus = new ProjectStatus();
		// The bean's id comes from the status id field; colour and the tracking flag are copied
		// unchanged.
		projectStatus.setId(ps.getStatusId());
		projectStatus.setName(decode(ps.getName()));
		projectStatus.setDescription(decode(ps.getDescription()));
		projectStatus.setColor(ps.getColor());
		projectStatus.setTrackingEnforced(ps.getTrackingEnforced());
		return projectStatus;
	}
}
