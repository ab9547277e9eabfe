/*
 * Declares the JAX-WS SOAP contract for reading, creating and updating Project records, and for
 * project category values and question responses. Every operation declares
 * PermissionDeniedException; only the single-project get, update and create also declare
 * DataNotFoundException.
 */
package com.galsano.api;

import com.galsano.domain.project.Project;
import com.galsano.exception.DataNotFoundException;
import com.galsano.exception.PermissionDeniedException;

import java.util.Collection;

import javax.jws.WebService;

@WebService
public interface LegatoProjectService {

	Project getProject(String projectId) throws DataNotFoundException, PermissionDeniedException;

	Project updateProject(Project project) throws DataNotFoundException, PermissionDeniedException;

	Project createProject(Project project) throws DataNotFoundException, PermissionDeniedException;

	Collection<Project> getTrackedProjects() throws PermissionDeniedException;

	Collection<Project> findProjectsByName(String searchString) throws PermissionDeniedException;

	Collection<String> findProjectIdsByPortfolio(String portfolioId) throws PermissionDeniedException;

	/**
	 * Category values are addressed by the pair projectId and fullId; updateProjectCategory
	 * returns nothing, so a caller reads the result back through getProjectCategory with the same
	 * pair.
	 */
	String getProjectCategory(String projectId, String fullId) throws PermissionDeniedException;

	void updateProjectCategory(String projectId, String fullId, String valueId) throws PermissionDeniedException;

	void updateProjectQuestionResponse(String projectId, String questionId, String response) throws PermissionDeniedException;
}
