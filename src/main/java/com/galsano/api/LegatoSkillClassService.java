/*
 * Declares the JAX-WS contract for SkillClass records: get by id, list all, create, update and
 * delete by id. Create declares only PermissionDeniedException, and delete returns a boolean
 * instead of the removed record.
 */
package com.galsano.api;

import com.galsano.domain.task.SkillClass;
import com.galsano.exception.DataNotFoundException;
import com.galsano.exception.PermissionDeniedException;

import java.util.Collection;

import javax.jws.WebService;

@WebService
public interface LegatoSkillClassService {

	SkillClass getSkillClass(String id) throws DataNotFoundException, PermissionDeniedException;

	Collection<SkillClass> getAllSkillClasses() throws PermissionDeniedException;

	SkillClass createSkillClass(SkillClass skillClass) throws PermissionDeniedException;

	SkillClass updateSkillClass(SkillClass skillClass) throws DataNotFoundException, PermissionDeniedException;

	boolean deleteSkillClass(String skillClassId) throws DataNotFoundException, PermissionDeniedException;
}
