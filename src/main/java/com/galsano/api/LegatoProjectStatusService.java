/*
 * Declares the JAX-WS contract for ProjectStatus records: fetch by id, list all, create, update
 * and delete by id. Create declares only PermissionDeniedException, while get, update and delete
 * also declare DataNotFoundException, and delete reports its outcome as a boolean instead of
 * returning the record.
 */
package com.galsano.api;

import com.galsano.domain.project.ProjectStatus;
import com.galsano.exception.DataNotFoundException;
import com.galsano.exception.PermissionDeniedException;

import java.util.Collection;

import javax.jws.WebService;

@WebService
public interface LegatoProjectStatusService {

	ProjectStatus getProjectStatus(String id) throws DataNotFoundException, PermissionDeniedException;

	Collection<ProjectStatus> getAllProjectStatuses() throws PermissionDeniedException;

	ProjectStatus createProjectStatus(ProjectStatus projectStatus) throws PermissionDeniedException;

	ProjectStatus updateProjectStatus(ProjectStatus projectStatus) throws DataNotFoundException, PermissionDeniedException;

	boolean deleteProjectStatus(String projectStatusId) throws DataNotFoundException, PermissionDeniedException;
}
