/*
 * All five tests share one backend in the JVM and sign no one in, so these catalog services run
 * without a caller. Each test deletes what it creates, and the size and first-element checks rely
 * on that: they expect their own entry to be the only one listed. The local copies made before
 * assertThrows exist because the lambda needs an effectively final variable.
 */
package com.galsano.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.galsano.TestBackend;
import com.galsano.domain.project.ProjectStatus;
import com.galsano.domain.project.ProjectType;
import com.galsano.domain.task.SkillClass;
import com.galsano.domain.task.TaskStatus;
import com.galsano.domain.task.TaskType;
import com.galsano.exception.DataNotFoundException;

import java.math.BigDecimal;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Project statuses, project types, skill classes, task statuses and task types: each is created,
 * read, renamed, listed and deleted, with names and descriptions passing as plain text; renaming a
 * deleted one is not found.
 */
public class CatalogServicesTest {

	@BeforeClass
	public static void start() {
		TestBackend.start();
	}

	@Test
	public void projectStatuses() throws Exception {
		LegatoProjectStatusServiceImpl service = new LegatoProjectStatusServiceImpl();
		ProjectStatus status = new ProjectStatus();
		status.setName("On hold & waiting");
		// The returned object carries the new id, and it replaces the request object.
		status = service.createProjectStatus(status);
		// An ampersand survives the round trip unchanged.
		assertEquals("On hold & waiting", service.getProjectStatus(status.getId()).getName());
		status.setName("Paused");
		status.setDescription("<none>");
		// The update returns the stored entry, with the angle brackets given back as typed.
		assertEquals("<none>", service.updateProjectStatus(status).getDescription());
		assertEquals("Paused", service.getAllProjectStatuses().iterator().next().getName());
		assertTrue(service.deleteProjectStatus(status.getId()));
		// A deleted id reads as null rather than throwing.
		assertNull(service.getProjectStatus(status.getId()));
		ProjectStatus deleted = status;
		// Updating a deleted entry, unlike reading it, throws DataNotFoundException.
		assertThrows(DataNotFoundException.class, () -> service.updateProjectStatus(deleted));
	}

	@Test
	public void projectTypes() throws Exception {
		LegatoProjectTypeServiceImpl service = new LegatoProjectTypeServiceImpl();
		ProjectType type = new ProjectType();
		type.setName("R&D");
		type = service.createProjectType(type);
		assertEquals("R&D", service.getProjectType(type.getId()).getName());
		type.setName("Research");
		assertEquals("Research", service.updateProjectType(type).getName());
		assertEquals(1, service.getAllProjectTypes().size());
		assertTrue(service.deleteProjectType(type.getId()));
		assertTrue(service.getAllProjectTypes().isEmpty());
		ProjectType deleted = type;
		assertThrows(DataNotFoundException.class, () -> service.updateProjectType(deleted));
	}

	@Test
	public void skillClassesKeepTheirRateOnRename() throws Exception {
		LegatoSkillClassServiceImpl service = new LegatoSkillClassServiceImpl();
		SkillClass skillClass = new SkillClass();
		skillClass.setName("Developer");
		skillClass.setRate(new BigDecimal("95.50"));
		skillClass.setCurrency("EUR");
		skillClass = service.createSkillClass(skillClass);
		// Both the name and the rate change here, but the update applies only the name.
		skillClass.setName("Senior <Developer>");
		skillClass.setRate(BigDecimal.ONE);
		SkillClass renamed = service.updateSkillClass(skillClass);
		assertEquals("Senior <Developer>", renamed.getName());
		// BigDecimal equals compares scale too, so the stored rate must come back as 95.50, not
		// 95.5.
		assertEquals(new BigDecimal("95.50"), renamed.getRate());
		// The update also leaves the currency untouched.
		assertEquals("EUR", service.getSkillClass(skillClass.getId()).getCurrency());
		assertEquals(1, service.getAllSkillClasses().size());
		assertTrue(service.deleteSkillClass(skillClass.getId()));
		assertNull(service.getSkillClass(skillClass.getId()));
		// renamed is never reassigned, so it can go into the lambda without a copy.
		assertThrows(DataNotFoundException.class, () -> service.updateSkillClass(renamed));
	}

	@Test
	public void taskStatuses() throws Exception {
		LegatoTaskStatusServiceImpl service = new LegatoTaskStatusServiceImpl();
		TaskStatus status = new TaskStatus();
		// Double quotes pass through unchanged.
		status.setName("Blocked \"hard\"");
		status = service.createTaskStatus(status);
		assertEquals("Blocked \"hard\"", service.getTaskStatus(status.getId()).getName());
		status.setName("Done");
		assertEquals("Done", service.updateTaskStatus(status).getName());
		assertEquals(1, service.getAllTaskStatuses().size());
		assertTrue(service.deleteTaskStatus(status.getId()));
		assertNull(service.getTaskStatus(status.getId()));
		TaskStatus deleted = status;
		assertThrows(DataNotFoundException.class, () -> service.updateTaskStatus(deleted));
	}

	@Test
	public void taskTypes() throws Exception {
		LegatoTaskTypeServiceImpl service = new LegatoTaskTypeServiceImpl();
		TaskType type = new TaskType();
		type.setName("Review & sign-off");
		type = service.createTaskType(type);
		assertEquals("Review & sign-off", service.getTaskType(type.getId()).getName());
		type.setName("Review");
		assertEquals("Review", service.updateTaskType(type).getName());
		assertEquals(1, service.getAllTaskTypes().size());
		assertTrue(service.deleteTaskType(type.getId()));
		// The list is checked for emptiness through its iterator.
		assertFalse(service.getAllTaskTypes().iterator().hasNext());
		TaskType deleted = type;
		assertThrows(DataNotFoundException.class, () -> service.updateTaskType(deleted));
	}
}
