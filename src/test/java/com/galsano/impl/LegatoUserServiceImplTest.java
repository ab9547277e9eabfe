/*
 * Each test signs in as admin with a fresh user service and works against the two seed users,
 * admin and jdoe. Tests that disable a user or change roles put them back, in finally blocks where
 * an assertion could fail midway, so the other tests still see the seed state. The helpers turn
 * results into names in iteration order, so list comparisons also check order.
 */
package com.galsano.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.galsano.TestBackend;
import com.galsano.domain.project.Project;
import com.galsano.domain.user.Capacity;
import com.galsano.domain.user.Role;
import com.galsano.domain.user.UserProfile;
import com.galsano.domain.user.UserSkillClass;
import com.galsano.domain.user.UserView;
import com.galsano.exception.DataNotFoundException;
import com.galsano.exception.PermissionDeniedException;
import com.galsano.exception.SystemException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

public class LegatoUserServiceImplTest {
	private LegatoUserServiceImpl users;

	@BeforeClass
	public static void start() {
		TestBackend.start();
	}

	@Before
	public void signIn() {
		TestBackend.signIn("admin");
		users = new LegatoUserServiceImpl();
	}

	private static List<String> userNames(Collection<UserProfile> profiles) {
		List<String> names = new ArrayList<String>();
		for (UserProfile profile : profiles) names.add(profile.getUserName());
		return names;
	}

	private static List<String> roleNames(Collection<Role> roles) {
		List<String> names = new ArrayList<String>();
		for (Role role : roles) names.add(role.getName());
		return names;
	}

	private static UserSkillClass skill(String id, Integer percentage) {
		UserSkillClass skill = new UserSkillClass();
		skill.setId(id);
		skill.setPercentage(percentage);
		return skill;
	}

	@Test
	public void getsAUserProfileWithItsRoles() throws Exception {
		UserProfile admin = users.getUserProfile("admin");
		assertEquals("Ada", admin.getFirstName());
		// The profile's role ids and the roles listed for the user agree.
		assertEquals(users.getUserRoles("admin").iterator().next().getId(), admin.getRoleIds().iterator().next());
		assertEquals(Arrays.asList("Administrator"), roleNames(users.getUserRoles("admin")));
		// Unknown user names throw rather than return null.
		assertThrows(DataNotFoundException.class, () -> users.getUserProfile("nobody"));
		assertThrows(DataNotFoundException.class, () -> users.getUserRoles("nobody"));
	}

	@Test
	public void listsUsersByStateAsTheyAreDisabledAndEnabled() throws Exception {
		assertEquals(Arrays.asList("admin", "jdoe"), userNames(users.getAllUserProfiles()));
		// enableUser returns true when the user exists.
		assertTrue(users.enableUser("jdoe", false));
		try {
			assertEquals(Arrays.asList("jdoe"), users.getAllDisabledUserNames());
			assertEquals(Arrays.asList("admin"), userNames(users.getAllEnabledUserProfiles()));
			// Task owners are drawn only from enabled users.
			Collection<UserView> owners = users.getTaskOwnerUserProfiles();
			assertEquals(1, owners.size());
			assertEquals("Ada Admin", owners.iterator().next().getFullName());
			// The user view is returned without its password.
			assertNull(owners.iterator().next().getPassWord());
		} finally {
			// Re-enabled in finally so jdoe stays enabled for other tests.
			assertTrue(users.enableUser("jdoe", true));
		}
		assertTrue(users.getAllDisabledUserNames().isEmpty());
		// An unknown user gives false instead of throwing.
		assertFalse(users.enableUser("nobody", true));
	}

	@Test
	public void listsTheUsersNamedInEachProjectRole() throws Exception {
		String adminId = users.getUserProfile("admin").getUserId();
		String jdoeId = users.getUserProfile("jdoe").getUserId();
		Project project = LegatoProjectServiceImplTest.project("Roles");
		project.setManagers(Arrays.asList(jdoeId));
		project.setOwners(Arrays.asList(adminId));
		project.setRequestorId(jdoeId);
		project.setSponsors(Arrays.asList(adminId, jdoeId));
		project.setSubmittedTos(Arrays.asList(adminId));
		new LegatoProjectServiceImpl().createProject(project);

		// Each getter lists the users named in that project role; sponsors list both users, admin
		// first.
		assertEquals(Arrays.asList("jdoe"), userNames(users.getManagerUserProfiles()));
		assertEquals(Arrays.asList("admin"), userNames(users.getOwnerUserProfiles()));
		assertEquals(Arrays.asList("jdoe"), userNames(users.getRequestorUserProfiles()));
		assertEquals(Arrays.asList("admin", "jdoe"), userNames(users.getSponsorUserProfiles()));
		assertEquals(Arrays.asList("admin"), userNames(users.getSubmittedToUserProfiles()));
	}

	@Test
	public void updatesRolesOnlyForAnAdministratorAndAnEnabledUser() throws Exception {
		String administrator = users.getUserProfile("admin").getRoleIds().iterator().next();
		// Captured before the change so jdoe's roles can be put back.
		Collection<String> teamMember = users.getUserProfile("jdoe").getRoleIds();
		// Granting the administrator role returns true and takes effect at once.
		assertTrue(users.updateUserRoles("jdoe", Arrays.asList(administrator)));
		assertEquals(Arrays.asList("Administrator"), roleNames(users.getUserRoles("jdoe")));
		assertTrue(users.updateUserRoles("jdoe", teamMember));
		assertEquals(teamMember, users.getUserProfile("jdoe").getRoleIds());

		// An unknown user throws here, where enableUser returns false.
		assertThrows(DataNotFoundException.class, () -> users.updateUserRoles("nobody", teamMember));
		// A disabled user cannot have their roles changed, even by an administrator.
		users.enableUser("jdoe", false);
		try {
			assertThrows(PermissionDeniedException.class, () -> users.updateUserRoles("jdoe", teamMember));
		} finally {
			users.enableUser("jdoe", true);
		}
		TestBackend.signIn("jdoe");
		// A caller who is not an administrator gets false, not an exception.
		assertFalse(users.updateUserRoles("admin", teamMember));
	}

	@Test
	public void createsNoUserWithoutALicence() throws Exception {
		UserProfile profile = new UserProfile();
		profile.setUserName("newbie");
		profile.setPassWord("secret");
		PermissionDeniedException refused = assertThrows(PermissionDeniedException.class, () -> users.createUserProfile(profile));
		// An administrator is refused for want of a licence.
		assertEquals("license exception", refused.getMessage());

		TestBackend.signIn("jdoe");
		refused = assertThrows(PermissionDeniedException.class, () -> users.createUserProfile(profile));
		// A non-administrator is refused on permission, with a different message.
		assertEquals("no permission to create user", refused.getMessage());
		TestBackend.signIn("admin");
		// A null profile fails with SystemException rather than a permission error.
		assertThrows(SystemException.class, () -> users.createUserProfile(null));
	}

	@Test
	public void updatesAProfileWithSkillsCapacitiesAndRoles() throws Exception {
		UserProfile profile = users.getUserProfile("jdoe");
		profile.setFirstName("Jon & Jo");
		// The second skill class has no percentage, which must stay null on read.
		profile.setSkillClasses(Arrays.asList(skill("000000000071", 60), skill("000000000072", null)));
		Capacity capacity = new Capacity();
		capacity.setName("Summer");
		capacity.setDailyCapacity(6.0);
		capacity.setDailyRate(80.5);
		profile.setCapacities(Arrays.asList(capacity));
		users.updateUserProfile(profile);

		UserProfile read = users.getUserProfile("jdoe");
		assertEquals("Jon & Jo", read.getFirstName());
		Iterator<UserSkillClass> skills = read.getSkillClasses().iterator();
		// Skill classes come back in the order sent.
		assertEquals(Integer.valueOf(60), skills.next().getPercentage());
		UserSkillClass second = skills.next();
		assertEquals("000000000072", second.getId());
		assertNull(second.getPercentage());
		Capacity readCapacity = read.getCapacities().iterator().next();
		assertEquals("Summer", readCapacity.getName());
		// Capacity and rate come back as Double values.
		assertEquals(Double.valueOf(6.0), readCapacity.getDailyCapacity());
		assertEquals(Double.valueOf(80.5), readCapacity.getDailyRate());

		Collection<String> teamMember = read.getRoleIds();
		List<String> bothRoles = new ArrayList<String>(users.getUserProfile("admin").getRoleIds());
		bothRoles.addAll(teamMember);
		// With no capacities sent, the user ends up with one capacity named Default.
		profile.setCapacities(null);
		// admin's role ids followed by jdoe's, giving jdoe both roles.
		profile.setRoleIds(bothRoles);
		users.updateUserProfile(profile);
		assertEquals("Default", users.getUserProfile("jdoe").getCapacities().iterator().next().getName());
		assertEquals(Arrays.asList("Administrator", "Team Member"), roleNames(users.getUserRoles("jdoe")));
		profile.setRoleIds(teamMember);
		// Puts jdoe back to the team member role only; this profile still has no capacities, so
		// Default stays.
		users.updateUserProfile(profile);
	}

	@Test
	public void refusesProfileUpdatesAndEnablingToOtherThanAdministratorsAndUpdatesForUnknownUsers() throws Exception {
		UserProfile unknown = new UserProfile();
		unknown.setUserId("000000000999");
		// An unknown user id throws even for an administrator.
		assertThrows(DataNotFoundException.class, () -> users.updateUserProfile(unknown));
		// Read while still signed in as admin, before switching to jdoe.
		UserProfile own = users.getUserProfile("jdoe");
		TestBackend.signIn("jdoe");
		// jdoe may not update even their own profile.
		assertThrows(PermissionDeniedException.class, () -> users.updateUserProfile(own));
		assertThrows(PermissionDeniedException.class, () -> users.enableUser("admin", false));
	}
}
