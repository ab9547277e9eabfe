/*
 * Declares the JAX-WS contract for user accounts, addressed by userName: profile lookup, full and
 * filtered profile lists, role assignment, creation, update, deletion and enabling. Most
 * operations declare DataNotFoundException and PermissionDeniedException; create, delete and
 * enable also declare SystemException.
 */
package com.galsano.api;

import com.galsano.domain.user.Role;
import com.galsano.domain.user.UserProfile;
import com.galsano.domain.user.UserView;
import com.galsano.exception.DataNotFoundException;
import com.galsano.exception.PermissionDeniedException;
import com.galsano.exception.SystemException;

import java.util.Collection;

import javax.jws.WebService;

@WebService
public interface LegatoUserService {

	UserProfile getUserProfile(String userName) throws DataNotFoundException, PermissionDeniedException;

	Collection<String> getAllDisabledUserNames() throws PermissionDeniedException;

	Collection<UserProfile> getAllUserProfiles() throws DataNotFoundException, PermissionDeniedException;

	Collection<UserProfile> getAllEnabledUserProfiles() throws DataNotFoundException, PermissionDeniedException;

	/**
	 * Unlike the other filtered lists, task owners come back as UserView rows with text fields,
	 * not as UserProfile objects.
	 */
	Collection<UserView> getTaskOwnerUserProfiles() throws DataNotFoundException, PermissionDeniedException;

	Collection<UserProfile> getManagerUserProfiles() throws DataNotFoundException, PermissionDeniedException;

	Collection<UserProfile> getOwnerUserProfiles() throws DataNotFoundException, PermissionDeniedException;

	Collection<UserProfile> getRequestorUserProfiles() throws DataNotFoundException, PermissionDeniedException;

	Collection<UserProfile> getSponsorUserProfiles() throws DataNotFoundException, PermissionDeniedException;

	Collection<UserProfile> getSubmittedToUserProfiles() throws DataNotFoundException, PermissionDeniedException;

	Collection<Role> getUserRoles(String userName) throws DataNotFoundException, PermissionDeniedException;

	/**
	 * Roles are passed in as id strings, the same form as UserProfile.roleIds, while getUserRoles
	 * returns full Role objects.
	 */
	boolean updateUserRoles(String userName, Collection<String> roleIds) throws DataNotFoundException, PermissionDeniedException;

	UserProfile createUserProfile(UserProfile userProfile) throws SystemException, PermissionDeniedException;

	UserProfile updateUserProfile(UserProfile userProfile) throws DataNotFoundException, PermissionDeniedException;

	boolean deleteUser(String userName) throws DataNotFoundException, PermissionDeniedException, SystemException;

	/**
	 * The boolean enable argument picks the direction, so there is no separate disable operation.
	 */
	boolean enableUser(String userName, boolean enable) throws DataNotFoundException, PermissionDeniedException, SystemException;
}
