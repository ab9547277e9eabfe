/*
 * Each test signs in as admin and gets a new project service, and the context is cleared
 * afterwards so no authentication leaks into the next test. Projects are never deleted, so they
 * pile up across tests; the assertions look for their own ids or use names that no other test
 * uses.
 */
package com.galsano.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.galsano.TestBackend;
import com.galsano.domain.project.CategoryValue;
import com.galsano.domain.project.Project;
import com.galsano.exception.PermissionDeniedException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.security.context.SecurityContextHolder;

public class LegatoProjectServiceImplTest {
	private LegatoProjectServiceImpl projects;

	@BeforeClass
	public static void start() {
		TestBackend.start();
	}

	@Before
	public void signIn() {
		TestBackend.signIn("admin");
		projects = new LegatoProjectServiceImpl();
	}

	@After
	public void signOut() {
		SecurityContextHolder.clearContext();
	}

	static Project project(String name) {
		Project project = new Project();
		project.setName(name);
		return project;
	}

	/**
	 * Collects ids in iteration order, so list equality also checks order.
	 */
	private static List<String> ids(Collection<Project> found) {
		List<String> ids = new ArrayList<String>();
		for (Project project : found) ids.add(project.getId());
		return ids;
	}

	@Test
	public void createsAndGetsAProjectWithItsTextEncodedOnlyInTheBackend() throws Exception {
		Project project = project("R&D <Apollo>");
		project.setDescription("\"first\" phase");
		project.setPlannedCost(new BigDecimal("1200.50"));
		project.setManagers(Arrays.asList("000000000099"));
		Project created = projects.createProject(project);

		assertEquals(12, created.getId().length());
		// Reads the stored project from the backend directly to see what was written.
		com.borland.bms.ppm.project.Project stored =
				com.borland.bms.ppm.common.ServiceFactory.getInstance().getProjectService().getProject(created.getId());
		// Stored text is HTML-encoded: & becomes &amp; and the angle brackets become &lt; and
		// &gt;.
		assertEquals("R&amp;D &lt;Apollo&gt;", stored.getName());
		Project read = projects.getProject(created.getId());
		// The service decodes on the way out, so callers see the text as they sent it.
		assertEquals("R&D <Apollo>", read.getName());
		assertEquals("\"first\" phase", read.getDescription());
		assertEquals(new BigDecimal("1200.50"), read.getPlannedCost());
		assertEquals(Arrays.asList("000000000099"), read.getManagers());
	}

	@Test
	public void updatesAProjectWithItsCategoryValues() throws Exception {
		Project created = projects.createProject(project("Gemini"));
		CategoryValue value = new CategoryValue();
		value.setId("CAT1");
		value.setValueId("V2");
		// A fresh object holding the created id, a new name, members and one category value; the
		// update applies it to the existing project.
		Project change = project("Gemini II");
		change.setId(created.getId());
		change.setMembers(Arrays.asList("000000000098"));
		change.setCategoryValues(Arrays.asList(value));

		Project updated = projects.updateProject(change);
		assertEquals(created.getId(), updated.getId());
		assertEquals("Gemini II", updated.getName());
		assertEquals(Arrays.asList("000000000098"), updated.getMembers());
		// Category values sent with an update can be read back one at a time.
		assertEquals("V2", projects.getProjectCategory(created.getId(), "CAT1"));
	}

	@Test
	public void getsAndUpdatesOneProjectCategory() throws Exception {
		String id = projects.createProject(project("Mercury")).getId();
		assertNull(projects.getProjectCategory(id, "CAT9"));
		projects.updateProjectCategory(id, "CAT9", "V1");
		projects.updateProjectCategory(id, "CAT9", "V3");
		// The second update replaces the first value.
		assertEquals("V3", projects.getProjectCategory(id, "CAT9"));
	}

	@Test
	public void tracksTheProjectsWhereTheCallerHasAPart() throws Exception {
		String jdoeId = new LegatoUserServiceImpl().getUserProfile("jdoe").getUserId();
		Project project = project("Vostok");
		project.setSponsors(Arrays.asList(jdoeId));
		String id = projects.createProject(project).getId();
		// The creating administrator is not a sponsor, so the project is not tracked for them.
		assertFalse(ids(projects.getTrackedProjects()).contains(id));

		// The same service instance now answers for jdoe, since the caller is looked up on each
		// call.
		TestBackend.signIn("jdoe");
		assertTrue(ids(projects.getTrackedProjects()).contains(id));
	}

	@Test
	public void findsProjectsByNameIgnoringCase() throws Exception {
		String id = projects.createProject(project("Skylab & Friends")).getId();
		projects.createProject(project("Soyuz"));
		// The fragment matches inside the name although its case differs ("fr" against "Friends");
		// Soyuz does not match.
		assertEquals(Arrays.asList(id), ids(projects.findProjectsByName("lab & fr")));
	}

	@Test
	public void findsTheProjectIdsOfAPortfolio() throws Exception {
		Project inGroup = project("Voyager");
		inGroup.setGroup("PORTFOLIO7");
		String grouped = projects.createProject(inGroup).getId();
		String other = projects.createProject(project("Pioneer")).getId();

		// Only the project put in that group is listed.
		assertEquals(Arrays.asList(grouped), projects.findProjectIdsByPortfolio("PORTFOLIO7"));
		// This portfolio id lists both projects, grouped or not.
		assertTrue(projects.findProjectIdsByPortfolio("Global_000000000001").containsAll(Arrays.asList(grouped, other)));
	}

	@Test
	public void answersAProjectQuestionAndOnlyReportsAnUnknownProject() throws Exception {
		String id = projects.createProject(project("Luna")).getId();
		PrintStream err = System.err;
		ByteArrayOutputStream captured = new ByteArrayOutputStream();
		// Captures standard error; autoflush makes each print land in the buffer at once.
		System.setErr(new PrintStream(captured, true));
		try {
			projects.updateProjectQuestionResponse(id, "Q1", "yes");
			// A known project writes nothing to standard error.
			assertEquals("", captured.toString());
			// An unknown project id does not throw; the failure appears only on standard error.
			projects.updateProjectQuestionResponse("000000000999", "Q1", "yes");
			assertTrue(captured.toString().contains("ProjectDoesNotExistException"));
		} finally {
			// Restored in finally, so a failed assertion cannot leave standard error redirected
			// for later tests.
			System.setErr(err);
		}
	}

	@Test
	public void refusesACallerWhoIsNotSignedIn() throws Exception {
		SecurityContextHolder.clearContext();
		// With no authentication, reading tracked projects throws.
		assertThrows(PermissionDeniedException.class, () -> projects.getTrackedProjects());
		// Creating a project without a caller returns null instead of throwing.
		assertNull(projects.createProject(project("Nobody's")));
	}
}
