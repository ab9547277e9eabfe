/*
 * Exposes project types as a JAX-WS web service over the platform project type service. Each call
 * fetches, saves or deletes through ServiceFactory and converts results with toProjectType, which
 * decodes name and description. Create and update encode those two fields before saving.
 */
package com.galsano.impl;

import com.borland.bms.ppm.common.ServiceFactory;
import com.galsano.api.LegatoProjectTypeService;
import com.galsano.domain.project.ProjectType;
import com.galsano.exception.DataNotFoundException;
import com.galsano.exception.PermissionDeniedException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.jws.WebService;

@WebService(endpointInterface = "com.galsano.api.LegatoProjectTypeService")
public class LegatoProjectTypeServiceImpl extends BaseServiceImpl implements LegatoProjectTypeService {

	@Override
	public ProjectType getProjectType(String id) throws DataNotFoundException, PermissionDeniedException {
		// A missing id yields null rather than a DataNotFoundException, because toProjectType
		// passes null through.
		return toProjectType(ServiceFactory.getInstance().getProjectTypeService().getProjectType(id));
	}

	@Override
	public Collection<ProjectType> getAllProjectTypes() throws PermissionDeniedException {
		return toProjectTypes(ServiceFactory.getInstance().getProjectTypeService().getAllProjectTypes());
	}

	@Override
	public ProjectType createProjectType(ProjectType projectType) throws PermissionDeniedException {
		// A new type carries only the encoded name and description. The returned id comes from the
		// saved object.
		com.borland.bms.platform.type.ProjectType pt = new com.borland.bms.platform.type.ProjectType();
		pt.setName(encode(projectType.getName()));
		pt.setDescription(encode(projectType.getDescription()));
		return toProjectType(ServiceFactory.getInstance().getProjectTypeService().saveProjectType(pt));
	}

	@Override
	public ProjectType updateProjectType(ProjectType projectType) throws DataNotFoundException, PermissionDeniedException {
		com.borland.bms.platform.type.ProjectType pt = ServiceFactory.getInstance().getProjectTypeService().getProjectType(projectType.getId());
		// Update checks for a missing record and throws, so an unknown id never reaches the save
		// call.
		if (pt == null) throw new DataNotFoundException("project type " + projectType.getId() + " not found");
		pt.setName(encode(projectType.getName()));
		pt.setDescription(encode(projectType.getDescription()));
		return toProjectType(ServiceFactory.getInstance().getProjectTypeService().saveProjectType(pt));
	}

	@Override
	public boolean deleteProjectType(String projectTypeId) throws DataNotFoundException, PermissionDeniedException {
		ServiceFactory.getInstance().getProjectTypeService().deleteProjectType(projectTypeId);
		// Returns true whenever the platform delete call does not throw.
		return true;
	}
	
	private Collection<ProjectType> toProjectTypes(List<com.borland.bms.platform.type.ProjectType> projectTypes) {
		List<ProjectType> result = new ArrayList<ProjectType>();
		// Each element is converted in order, and a null element becomes a null entry.
		for(com.borland.bms.platform.type.ProjectType projectType:projectTypes) {
			result.add(toProjectType(projectType));
		}
		return result;
	}
	
	private ProjectType toProjectType(com.borland.bms.platform.type.ProjectType pt) {
		if (pt == null) return null;
		ProjectType projectType = new ProjectType();
		// The bean's id is taken from the type id field; only id, name and description are mapped.
		projectType.setId(pt.getTypeId());
		projectType.setName(decode(pt.getName()));
		projectType.setDescription(decode(pt.getDescription()));
		return projectType;
	}
}
