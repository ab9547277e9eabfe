/*
 * Each test signs in as admin and creates a new project named Tasks through the project service.
 * Every task hierarchy therefore starts empty, and tests do not see each other's tasks. Tasks are
 * created and changed through the task service, then read back in one of three forms: the plain
 * hierarchy, the tree with resource nodes, or the Gantt tasks and dependencies.
 */
package com.galsano.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.galsano.TestBackend;
import com.galsano.domain.project.ProjectNode;
import com.galsano.domain.task.CostResource;
import com.galsano.domain.task.ExtTask;
import com.galsano.domain.task.GanttDependency;
import com.galsano.domain.task.GanttTask;
import com.galsano.domain.task.ManHourResource;
import com.galsano.domain.task.Task;
import com.galsano.domain.task.TaskNode;
import com.galsano.exception.DataNotFoundException;
import com.galsano.exception.PermissionDeniedException;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.GregorianCalendar;
import java.util.Iterator;
import java.util.List;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

public class LegatoTaskServiceImplTest {
	private LegatoTaskServiceImpl tasks;
	/**
	 * Set fresh before each test; every call below scopes its task to this project.
	 */
	private String projectId;

	@BeforeClass
	public static void start() {
		TestBackend.start();
	}

	@Before
	public void newProject() throws Exception {
		TestBackend.signIn("admin");
		tasks = new LegatoTaskServiceImpl();
		projectId = new LegatoProjectServiceImpl().createProject(LegatoProjectServiceImplTest.project("Tasks")).getId();
	}

	private static Task task(String name) {
		Task task = new Task();
		task.setName(name);
		return task;
	}

	private static List<String> names(List<TaskNode> nodes) {
		List<String> names = new ArrayList<String>();
		for (TaskNode node : nodes) names.add(node.getTask().getName());
		return names;
	}

	/**
	 * All man-hour resources built here share one name; only the models and hours vary.
	 */
	private static ManHourResource manHours(String plannedModel, String hours) {
		ManHourResource resource = new ManHourResource();
		resource.setName("design");
		resource.setPlannedModel(plannedModel);
		resource.setPlannedHours(new BigDecimal(hours));
		return resource;
	}

	@Test
	public void createsTasksAtEachPlaceAndGivesTheHierarchy() throws Exception {
		Task first = tasks.createTask(projectId, task("first"));
		Task last = tasks.createTask(projectId, task("last"));
		tasks.createTaskAbove(projectId, last.getId(), task("above last"));
		tasks.createTaskBelow(projectId, first.getId(), task("below first"));
		tasks.createSubtaskBelow(projectId, first.getId(), task("sub of first"));

		ProjectNode hierarchy = tasks.getTaskHierarchy(projectId);
		assertEquals("Tasks", hierarchy.getProject().getName());
		// Trace: creating first and last gives first, last. Inserting above last gives first,
		// above last, last. Inserting below first gives first, below first, above last, last. The
		// subtask goes under first, not into this list.
		assertEquals(Arrays.asList("first", "below first", "above last", "last"), names(hierarchy.getChildTasks()));
		assertEquals(Arrays.asList("sub of first"), names(hierarchy.getChildTasks().get(0).getChildTasks()));
	}

	@Test
	public void createsADefaultTaskWithManualPercentageAndLevelledWorkload() throws Exception {
		// No task is passed; the service fills in the defaults checked below.
		Task task = tasks.createDefaultTask(projectId);
		assertEquals(task.getId(), tasks.getTask(projectId, task.getId()).getId());
		assertEquals("Manual", task.getPercentageModel());
		assertEquals("LEVELLED", task.getWorkloadDistModel());
	}

	@Test
	public void setsThePercentageAndWorkloadModels() throws Exception {
		Task manual = task("manual");
		// Trailing digits after Manual are split off as the percentage: Manual40 gives model
		// Manual and percentage 40, which an update keeps.
		manual.setPercentageModel("Manual40");
		manual.setWorkloadDistModel("FRONT_TOTAL");
		manual = tasks.createTask(projectId, manual);
		assertEquals("Manual", manual.getPercentageModel());
		// BigDecimal equals compares scale, so the percentage must come back as exactly 40.
		assertEquals(new BigDecimal("40"), manual.getPercentage());
		assertEquals("FRONT_TOTAL", manual.getWorkloadDistModel());
		assertEquals(new BigDecimal("40"), tasks.updateTask(projectId, manual).getPercentage());

		Task weighted = task("weighted");
		// A lower-case model name is given back capitalised, and the percentage set directly is
		// kept.
		weighted.setPercentageModel("weighted");
		weighted.setPercentage(BigDecimal.TEN);
		// An unknown workload model falls back to LEVELLED.
		weighted.setWorkloadDistModel("unknown");
		weighted = tasks.createTask(projectId, weighted);
		assertEquals("Weighted", weighted.getPercentageModel());
		assertEquals(BigDecimal.TEN, weighted.getPercentage());
		assertEquals("LEVELLED", weighted.getWorkloadDistModel());
	}

	@Test
	public void updatesTheResourcesOfATaskById() throws Exception {
		Task task = tasks.createTask(projectId, task("build"));
		task.setNotes("R&D <notes>");
		ManHourResource hours = manHours("MANUAL", "40");
		// This user id is not kept; it reads back as null after the update.
		hours.setUserId("000000000000");
		hours.setStatusId("COMMITTED");
		hours.setSpentModel("TIMESHEET");
		CostResource cost = new CostResource();
		cost.setName("licences");
		cost.setPlannedCost("100.00");
		cost.setSpentCost("30.00");
		task.setManHourResources(Arrays.asList(hours));
		task.setCostResources(Arrays.asList(cost));

		Task updated = tasks.updateTask(projectId, task);
		ManHourResource storedHours = updated.getManHourResources().get(0);
		assertNull(storedHours.getUserId());
		assertEquals(new BigDecimal("40"), storedHours.getPlannedHours());
		assertEquals("COMMITTED", storedHours.getStatusId());
		assertEquals("TIMESHEET", storedHours.getSpentModel());
		// Remaining cost is worked out as planned minus spent: 100.00 minus 30.00 gives 70.00,
		// returned as a string.
		assertEquals("70.00", updated.getCostResources().get(0).getRemainingCost());

		// The stored resource keeps its id, so the next update changes it in place instead of
		// adding one.
		storedHours.setPlannedHours(new BigDecimal("8"));
		// An empty cost list removes the cost resource saved before.
		updated.setCostResources(new ArrayList<CostResource>());
		Task again = tasks.updateTask(projectId, updated);
		assertEquals(1, again.getManHourResources().size());
		assertEquals(storedHours.getId(), again.getManHourResources().get(0).getId());
		assertEquals(new BigDecimal("8"), again.getManHourResources().get(0).getPlannedHours());
		assertTrue(again.getCostResources().isEmpty());
		// The notes went through two updates and still read as typed.
		assertEquals("R&D <notes>", again.getNotes());
	}

	@Test
	public void addsAManHourResource() throws Exception {
		Task task = tasks.createTask(projectId, task("test"));
		// addManHourResource adds to the task without sending the whole task.
		tasks.addManHourResource(projectId, task.getId(), manHours("PERCENT_USER_CAPACITY", "50"));
		ManHourResource added = tasks.getTask(projectId, task.getId()).getManHourResources().get(0);
		assertEquals("PERCENT_USER_CAPACITY", added.getPlannedModel());
		assertEquals(new BigDecimal("50"), added.getPlannedHours());

		ManHourResource unplanned = manHours("PERCENT_USER_CAPACITY", "0");
		unplanned.setPlannedHours(null);
		tasks.addManHourResource(projectId, task.getId(), unplanned);
		// The second resource is at index 1; null planned hours stay null rather than turning into
		// zero.
		assertNull(tasks.getTask(projectId, task.getId()).getManHourResources().get(1).getPlannedHours());
	}

	@Test
	public void deletesATaskWithItsSubtasks() throws Exception {
		Task parent = tasks.createTask(projectId, task("parent"));
		tasks.createSubtaskBelow(projectId, parent.getId(), task("child"));
		tasks.deleteTask(projectId, parent.getId());
		assertTrue(tasks.getTaskHierarchy(projectId).getChildTasks().isEmpty());
		// The id is gone, so a second delete throws DataNotFoundException.
		assertThrows(DataNotFoundException.class, () -> tasks.deleteTask(projectId, parent.getId()));
	}

	@Test
	public void letsOnlyAdministratorsAndTheOwnerDeleteATask() throws Exception {
		Task others = tasks.createTask(projectId, task("others"));
		Task own = task("own");
		// admin creates the task but makes jdoe its owner.
		own.setOwnerId(new LegatoUserServiceImpl().getUserProfile("jdoe").getUserId());
		own = tasks.createTask(projectId, own);

		TestBackend.signIn("jdoe");
		String othersId = others.getId();
		// jdoe is neither an administrator nor the owner of this task.
		assertThrows(PermissionDeniedException.class, () -> tasks.deleteTask(projectId, othersId));
		// Owning the task is enough to delete it.
		tasks.deleteTask(projectId, own.getId());
		// Only the task owned by another user remains.
		assertEquals(Arrays.asList("others"), names(tasks.getTaskHierarchy(projectId).getChildTasks()));
	}

	@Test
	public void showsLeavesFoldersAndResourcesInTheExtTree() throws Exception {
		tasks.createTask(projectId, task("leaf"));
		Task folder = tasks.createTask(projectId, task("folder"));
		tasks.createSubtaskBelow(projectId, folder.getId(), task("child"));
		Task staffed = tasks.createTask(projectId, task("staffed"));
		ManHourResource hours = manHours("MANUAL", "5");
		hours.setUserId(new LegatoUserServiceImpl().getUserProfile("admin").getUserId());
		CostResource cost = new CostResource();
		cost.setPlannedCost("250");
		staffed.setManHourResources(Arrays.asList(hours));
		staffed.setCostResources(Arrays.asList(cost));
		tasks.updateTask(projectId, staffed);

		// Top-level nodes come in creation order: leaf, folder, staffed.
		Iterator<ExtTask> tree = tasks.getExtTaskHierarchy(projectId).iterator();
		ExtTask leaf = tree.next();
		assertTrue(leaf.isLeaf());
		assertEquals("task", leaf.getIconCls());
		ExtTask folderTask = tree.next();
		assertFalse(folderTask.isLeaf());
		assertEquals("task-folder", folderTask.getIconCls());
		// A child node's getTask holds the task name.
		assertEquals("child", folderTask.getChildren().iterator().next().getTask());
		// A task with resources gets them as child nodes, the man-hour resource first and then the
		// cost.
		Iterator<ExtTask> resources = tree.next().getChildren().iterator();
		ExtTask manHour = resources.next();
		assertEquals("manhour", manHour.getIconCls());
		// The man-hour node shows the assigned user's full name, not the id.
		assertEquals("Ada Admin", manHour.getUser());
		// Duration is the planned hours as text.
		assertEquals("5", manHour.getDuration());
		assertEquals("250", resources.next().getCost());
	}

	@Test
	public void givesGanttTasksAndDependencies() throws Exception {
		Task first = task("first");
		first.setStartDate(new GregorianCalendar(2026, 0, 5).getTime());
		first.setTargetDate(new GregorianCalendar(2026, 0, 9).getTime());
		first = tasks.createTask(projectId, first);
		Task parent = tasks.createTask(projectId, task("parent"));
		Task child = task("child");
		child.setStartDateDependency("ADVANCED");
		// Each advanced id is the project id followed by the task id, with entries separated by
		// commas. The second entry has a different project part and adds no dependency in the list
		// below.
		child.setAdvancedIds(projectId + first.getId() + ",000000000999" + first.getId());
		child.setAdvancedRule("EARLIEST_START");
		child = tasks.createSubtaskBelow(projectId, parent.getId(), child);
		parent.setStartDateDependency("ADVANCED");
		parent.setAdvancedIds(projectId + first.getId());
		parent.setAdvancedRule("LATEST");
		// parent is the object returned by create, so it carries its id into the update.
		tasks.updateTask(projectId, parent);

		Iterator<GanttTask> gantt = tasks.getGanttTaskHierarchy(projectId).iterator();
		GanttTask ganttFirst = gantt.next();
		// Dates come out as yyyy-MM-dd text.
		assertEquals("2026-01-05", ganttFirst.getStartDate());
		assertEquals("2026-01-09", ganttFirst.getEndDate());
		assertTrue(ganttFirst.isLeaf());
		// parent has a child, so it is not a leaf.
		assertFalse(gantt.next().isLeaf());
		// The child follows its parent in the flat Gantt list and points back to it through its
		// parent id.
		GanttTask ganttChild = gantt.next();
		assertEquals(parent.getId(), ganttChild.getParentId());
		assertTrue(ganttChild.isLeaf());

		List<String> dependencies = new ArrayList<String>();
		for (GanttDependency dependency : tasks.getGanttDependencies(projectId)) {
			// Each dependency is encoded as from>to:type, so the whole list compares in one
			// assertion.
			dependencies.add(dependency.getFromId() + ">" + dependency.getToId() + ":" + dependency.getType());
		}
		// From is the dependent task and to is the predecessor. The LATEST rule maps to type 1 and
		// EARLIEST_START to type 0, and the parent's dependency comes first.
		assertEquals(Arrays.asList(parent.getId() + ">" + first.getId() + ":1", child.getId() + ">" + first.getId() + ":0"),
				dependencies);
	}
}
