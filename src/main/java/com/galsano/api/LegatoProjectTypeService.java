/*
 * Declares the JAX-WS contract for ProjectType records: get by id, list all, create, update and
 * delete by id. Only create omits DataNotFoundException, and delete returns a boolean outcome
 * instead of the removed record.
 */
package com.galsano.api;

import com.galsano.domain.project.ProjectType;
import com.galsano.exception.DataNotFoundException;
import com.galsano.exception.PermissionDeniedException;

import java.util.Collection;

import javax.jws.WebService;

@WebService
public interface LegatoProjectTypeService {

	ProjectType getProjectType(String id) throws DataNotFoundException, PermissionDeniedException;

	Collection<ProjectType> getAllProjectTypes() throws PermissionDeniedException;

	ProjectType createProjectType(ProjectType projectType) throws PermissionDeniedException;

	ProjectType updateProjectType(ProjectType projectType) throws DataNotFoundException, PermissionDeniedException;

	boolean deleteProjectType(String projectTypeId) throws DataNotFoundException, PermissionDeniedException;
}
