/*
 * Exposes project records as a JAX-WS web service endpoint, translating between the service's own
 * Project beans and the platform project model. Reads go through the platform project service and
 * become beans via the copyProject overload that fills a bean. Writes run the other overload over
 * a platform project, save it, apply category values through the project view manager and publish
 * a change event. Text fields pass through encode on the way in and decode on the way out. A
 * recursive printer for MS Project task trees writes indented lines to standard output using tab
 * and durationToString.
 */
package com.galsano.impl;

import com.borland.bms.common.currency.Money;
import com.borland.bms.ppm.common.ServiceFactory;
import com.borland.bms.ppm.coredata.CoreData;
import com.borland.bms.ppm.project.ProjectCategoryRelation;
import com.borland.bms.ppm.project.event.ProjectChangedEvent;
import com.borland.gemini.project.data.ProjectName;
import com.legadero.itimpact.actionmanager.ProjectViewManager;
import com.legadero.itimpact.actionmanager.SystemManager;
import com.legadero.itimpact.actionmanager.ValueManager;
import com.legadero.platform.database.ProjectDoesNotExistException;
import com.legadero.search.tempo.SearchUtil;
import com.legadero.util.CommonFunctions;
import com.galsano.api.LegatoProjectService;
import com.galsano.domain.project.CategoryValue;
import com.galsano.domain.project.Project;
import com.galsano.exception.DataNotFoundException;
import com.galsano.exception.PermissionDeniedException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.jws.WebService;

import net.sf.mpxj.Duration;
import net.sf.mpxj.ResourceAssignment;
import net.sf.mpxj.Task;

@WebService(endpointInterface = "com.galsano.api.LegatoProjectService")
public class LegatoProjectServiceImpl extends BaseServiceImpl implements LegatoProjectService {

	/**
	 * Both managers are looked up once, when the class is initialised, and are shared by every
	 * instance and every call. projectManager sets category values and creates requests;
	 * valueManager stores question responses.
	 */
	private final static ProjectViewManager projectManager = SystemManager.getApplicationManager().getProjectManager();
	private final static ValueManager valueManager = SystemManager.getApplicationManager().getValueManager();
	 
	
	/**
	 * Recursively traverses MS Project data, displaying
	 * each task, its subtasks and their assignments.
	 * 
	 * @param task the starting task
	 * @param depth the number of levels deep we are in the
	 * hierarchy
	 */
    private void traverseTask (Task task, int depth)
    {
        //
        // Display the current task
        //
        tab(depth);
        // Each task takes two lines at the current indent, so at depth 2 both lines start with
        // four spaces.
        System.out.print("name: " + task.getName() + "(" + task.getID() + ")");
        System.out.print(", start: " + dateToString(task.getStart()) + " end: " + dateToString(task.getFinish()) + " work: " + durationToString(task.getWork()) + " dur: " + durationToString(task.getDuration()));
        System.out.println();

        tab(depth);
        System.out.print(" type: " + task.getType().name() + " % complete: " + task.getPercentageComplete() + " actual work: " + durationToString(task.getActualWork()) + " baseline work: " + durationToString(task.getBaselineWork()));
        System.out.println();

        //
        // Show all resource assignments
        //
        List<ResourceAssignment> resourceAssignments = task.getResourceAssignments();
        // Assignments print one level deeper than their task. The resource name is printed only
        // when a resource is attached, and the work only when it is present, so either part may be
        // missing from a line.
        for (ResourceAssignment ra : resourceAssignments)
        {
            tab(depth + 1);            
            if (ra.getResource() != null)
                System.out.print("resource: " + ra.getResource().getName());
            System.out.print(" start: " + dateToString(ra.getStart()) + " end: " + dateToString(ra.getFinish()));
            if (ra.getWork() != null)
                System.out.print(" duration: " + durationToString(ra.getWork()));
            System.out.println();
        }

        //
        // Process children
        //
        List<Task> childTasks = task.getChildTasks();
        // Children are visited after the task's own lines and assignments, giving a depth-first,
        // parent-before-child listing. Recursion stops at tasks with no children.
        for (Task childTask : childTasks)
            traverseTask(childTask, depth + 1);
    }
	
    /**
     * Display two leading spaces for each tab position.
     * @param count The number of tab positions
     */
	private void tab (int count)
    {
        // Loops count * 2 times, so count 3 prints six spaces and a count of zero or less prints
        // nothing.
        for (int loop = 0; loop < count * 2; loop++)
            System.out.print(" ");
    }

	protected static String durationToString(Duration duration)
    {
        // Joins the numeric amount, one space and the unit's name. A null duration would throw
        // here, which is why assignment work is checked before it is passed in.
        return (duration.getDuration() + " " + duration.getUnits().getName());
    }
	
	@Override
	public Project getProject(String projectId) throws DataNotFoundException, PermissionDeniedException {

		// Fetches the platform project and copies it into a new bean, decoding text and unwrapping
		// money amounts.
		com.borland.bms.ppm.project.Project project = ServiceFactory.getInstance().getProjectService().getProject(projectId);
		Project proj = new Project();
		copyProject(proj, project);
		return proj;
	}

	@Override
	public Project updateProject(Project project) throws DataNotFoundException, PermissionDeniedException {

		// Loads the stored project by the bean's id and overwrites its fields from the bean. The
		// inbound copy never sets the id, so the stored id stays. Null costs leave the stored
		// amounts untouched, and role user ids are added to the stored lists.
		com.borland.bms.ppm.project.Project proj = ServiceFactory.getInstance().getProjectService().getProject(project.getId());
		copyProject(proj, project);
		ServiceFactory.getInstance().getProjectService().saveProject(proj);
		// If categories have been passed to us, update them via the API
		if (project.getCategoryValues() != null) {
    		for (CategoryValue categoryValue: project.getCategoryValues()) {
    			// Each category value is stored as its id joined to its value id with a pipe, on
    			// behalf of the current user; id C1 with value V2 becomes C1|V2.
    			projectManager.setProjectCategoryId(this.getCurrentUserId(), proj.getId(), categoryValue.getId(), categoryValue.getId() + "|" + categoryValue.getValueId(), "");
    		}
		}
		// publish related events
		ProjectChangedEvent pce = new ProjectChangedEvent(proj.getId());
		// The change event is flagged for every core data type, so listeners treat all project
		// data as changed.
		for (CoreData.CORE_DATA_TYPE cdt : CoreData.CORE_DATA_TYPE.getAllCoreDataTypes()) {
			pce.addProjectChangedData(cdt);
		}
		ServiceFactory.getInstance().getFrameworkService().publish(pce);
		// Reads the project back after saving, so the result reflects what was stored rather than
		// the caller's bean.
		return getProject(proj.getId());
	}

	@Override
	public Project createProject(Project project) throws DataNotFoundException, PermissionDeniedException {
		
		// Create as a new request through the project manager
        try {
			// Builds a fresh platform project from the bean and hands it to the project view
			// manager instead of the project service's save call.
			com.borland.bms.ppm.project.Project proj = new com.borland.bms.ppm.project.Project();
			copyProject(proj, project);
			// The id is assigned after the copy. The project is then fetched by whatever id the
			// object holds once updateProjectInfoByUser returns.
			proj.setId("newrequest");		// flag as new
			// The change comment is a localized term from the TempoCore resource bundle; the
			// description goes in as its own argument.
			String comment = CommonFunctions.displayTermFromResourceBundle("TempoCore", "loaded.via.api");
			projectManager.updateProjectInfoByUser(this.getCurrentUserId(), proj, project.getDescription(), "", comment );
			return getProject(proj.getId());
        }
        catch (Exception e) {
        	// Any failure during creation or the read-back is printed and becomes a null result
        	// instead of an exception for the caller.
        	e.printStackTrace();
        	return null;
        }
	}
	

	@Override
	public Collection<Project> getTrackedProjects() throws PermissionDeniedException {
		// Tracked projects are looked up for the current user and converted one by one.
		List<com.borland.bms.ppm.project.Project> projects = ServiceFactory.getInstance().getProjectService().getTrackedProjects(getCurrentUserId());
		return toProjectCollection(projects);
	}

	@Override
	public Collection<Project> findProjectsByName(String searchString) throws PermissionDeniedException {
		// The search text is turned into a search expression. The lookup runs for the current user
		// with a fixed id string as the second argument.
		List<com.borland.bms.ppm.project.Project> projects = ServiceFactory.getInstance().getProjectService().findAllProjects(this.getCurrentUserId(), "Global_000000000001", SearchUtil.searchData2Expression(searchString));
		return toProjectCollection(projects);
	}
	
	@Override
	public Collection<String> findProjectIdsByPortfolio(String portfolioId) throws PermissionDeniedException {
		List<String> projIds = new ArrayList<String>();		
		// Only project names are fetched, with a null third argument, and just their ids are
		// collected in the service's order. No matches give an empty list.
		List<ProjectName> projNames = ServiceFactory.getInstance().getProjectService().findAllProjectNames(this.getCurrentUserId(), portfolioId, (String) null);		
		for(ProjectName projName:projNames) {
			projIds.add(projName.getId());
		}			
		return projIds;
	}

	
	@Override
	public String getProjectCategory(String projectId, String fullId) throws PermissionDeniedException {
		ProjectCategoryRelation pcr = ServiceFactory.getInstance().getProjectService().getProjectCategoryRelation(projectId, fullId);
		// Returns null when the project has no relation for this category; otherwise returns the
		// stored value id.
		return (pcr == null ? null : pcr.getValueId());
	}

	@Override
	public void updateProjectCategory(String projectId, String fullId,
			String valueId) throws PermissionDeniedException {
		ProjectCategoryRelation pcr = ServiceFactory.getInstance().getProjectService().getProjectCategoryRelation(projectId, fullId);
		// Works as an upsert. A missing relation is created with a key built from the project id
		// and category id, and in both cases the value id is set and saved.
		if (pcr == null) {
			ProjectCategoryRelation.PrimaryKey pk = new ProjectCategoryRelation.PrimaryKey(projectId, fullId);
			pcr = new ProjectCategoryRelation();
			pcr.setPrimaryKey(pk);
			
		}
		pcr.setValueId(valueId);
		ServiceFactory.getInstance().getProjectService().saveProjectCategoryRelation(pcr);
	}

	@Override
	public void updateProjectQuestionResponse(String projectId, String questionId, String response) throws PermissionDeniedException {
		try {
			// Records the response under the current user. An unknown project or an illegal
			// argument is printed and swallowed, so the call returns normally.
			valueManager.setLegaResponse(projectId, questionId, getCurrentUserId(), response);
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
		} catch (ProjectDoesNotExistException e) {
			e.printStackTrace();
		}
		
	}
	
	private Collection<Project> toProjectCollection(List<com.borland.bms.ppm.project.Project> projects) {
		// Keeps the input order; an empty list gives an empty collection.
		Collection<Project> result = new ArrayList<Project>();
		for(com.borland.bms.ppm.project.Project project:projects) {
			Project proj = new Project();
			copyProject(proj, project);
			result.add(proj);
		}
		return result;
	}

	
	/**
	 * Copies bean fields onto a platform project for create and update. Status, last discussion,
	 * name and description are encoded. Planned, spent and baseline cost are wrapped in Money only
	 * when present, so a null skips the setter. The id is not copied.
	 */
	static void copyProject(com.borland.bms.ppm.project.Project proj, Project project) {
	
		proj.setDepartment(project.getDepartment());
		proj.setGroup(project.getGroup());
		proj.setType(project.getType());
		proj.setStatus(encode(project.getStatus()));
		proj.setLastDiscussion(encode(project.getLastDiscussion()));
		proj.setRequestorId(project.getRequestorId());
		proj.setRequestDate(project.getRequestDate());
		proj.setPlannedCompletionDate(project.getPlannedCompletionDate());
		proj.setStartDate(project.getStartDate());
		if(project.getPlannedCost() != null){
			proj.setPlannedCost(new Money(project.getPlannedCost()));
		}
		if(project.getSpentCost() != null){
			proj.setSpentCost(new Money(project.getSpentCost()));
		}
		proj.setPlannedManHours(project.getPlannedManHours());
		proj.setSpentManHours(project.getSpentManHours());
		proj.setTimesheetModel(project.getTimesheetModel());
		proj.setTimeStamp(project.getTimeStamp());
		
		// Baseline fields
		proj.setBaseLineStartDate(project.getBaseLineStartDate());
		proj.setBaseLinePlannedCompletionDate(project.getBaseLinePlannedCompletionDate());
		if(project.getBaseLinePlannedCost() != null){
			proj.setBaseLinePlannedCost(new Money(project.getBaseLinePlannedCost()));
		}
		
		proj.setBaseLinePlannedManHours(project.getBaseLinePlannedManHours());
		
		proj.setForcedHealth(project.getForcedHealth());
		proj.setPCOverride(project.getPCOverride());
		proj.setSCOverride(project.getSCOverride());
		proj.setPMOverride(project.getPMOverride());
		proj.setSMOverride(project.getSMOverride());
		proj.setCDOverride(project.getCDOverride());
		proj.setSDOverride(project.getSDOverride());
		proj.setExternalId(project.getExternalId());
		proj.setTDCalendar(project.getTDCalendar());
		proj.setTSCalendar(project.getTSCalendar());
		proj.setCurrency(project.getCurrency());

		proj.setProcessId(project.getProcessId());
		proj.setName(encode(project.getName()));
		proj.setDescription(encode(project.getDescription()));
		// Each role list is applied with one add call per user id, and a null list is skipped
		// entirely.
		if (project.getMembers() != null) {
			for(String userId:project.getMembers())proj.addProjectMember(userId);
		}
		if (project.getManagers() != null) {
			for(String userId:project.getManagers())proj.addProjectManager(userId);
		}
		if (project.getOwners() != null) {
			for(String userId:project.getOwners())proj.addProjectOwner(userId);
		}
		if (project.getSubmittedTos() != null) {
			for(String userId:project.getSubmittedTos())proj.addProjectSubmittedTo(userId);
		}
		if (project.getSponsors() != null) {
			for(String userId:project.getSponsors())proj.addProjectSponsor(userId);
		}
		if (project.getNotificationRecipients() != null) {
			for(String userId:project.getNotificationRecipients())proj.addProjectNotificationRecipient(userId);
		}
	
	}	
	
	/**
	 * Copies a platform project into a bean on every read path. It sets the id, decodes the same
	 * text fields the other overload encodes, and stores the plain amount from each Money that is
	 * present.
	 */
	static void copyProject(Project proj, com.borland.bms.ppm.project.Project project) {
	
		proj.setId(project.getId());
		proj.setDepartment(project.getDepartment());
		proj.setGroup(project.getGroup());
		proj.setType(project.getType());
		proj.setStatus(decode(project.getStatus()));
		proj.setLastDiscussion(decode(project.getLastDiscussion()));
		proj.setRequestorId(project.getRequestorId());
		proj.setRequestDate(project.getRequestDate());
		proj.setPlannedCompletionDate(project.getPlannedCompletionDate());
		proj.setStartDate(project.getStartDate());
		if(project.getPlannedCost() != null){
			proj.setPlannedCost(project.getPlannedCost().getAmount());
		}
		if(project.getSpentCost() != null){
			proj.setSpentCost(project.getSpentCost().getAmount());
		}
		proj.setPlannedManHours(project.getPlannedManHours());
		proj.setSpentManHours(project.getSpentManHours());
		proj.setTimesheetModel(project.getTimesheetModel());
		proj.setTimeStamp(project.getTimeStamp());
		
		// Baseline fields
		proj.setBaseLineStartDate(project.getBaseLineStartDate());
		proj.setBaseLinePlannedCompletionDate(project.getBaseLinePlannedCompletionDate());
		if(project.getBaseLinePlannedCost() != null){
			proj.setBaseLinePlannedCost(project.getBaseLinePlannedCost().getAmount());
		}
		
		proj.setBaseLinePlannedManHours(project.getBaseLinePlannedManHours());
		
		proj.setForcedHealth(project.getForcedHealth());
		proj.setPCOverride(project.getPCOverride());
		proj.setSCOverride(project.getSCOverride());
		proj.setPMOverride(project.getPMOverride());
		proj.setSMOverride(project.getSMOverride());
		proj.setCDOverride(project.getCDOverride());
		proj.setSDOverride(project.getSDOverride());
		proj.setExternalId(project.getExternalId());
		proj.setTDCalendar(project.getTDCalendar());
		proj.setTSCalendar(project.getTSCalendar());
		proj.setCurrency(project.getCurrency());
		if(project.getResourceRollupStatusList() != null){
			Collection<String> rsl = new ArrayList<String>();
			// Resource rollup statuses become their status id strings, in list order. A null list
			// leaves the bean's value unset.
			for(com.borland.bms.ppm.project.Project.RESOURCE_STATUS status:project.getResourceRollupStatusList()) rsl.add(status.getResourceStatusId());
			proj.setResourceRollupStatuses(rsl);
		}	
		proj.setProcessId(project.getProcessId());
		proj.setName(decode(project.getName()));
		proj.setSyncData(project.getSyncData());
		proj.setDescription(decode(project.getDescription()));
		// Role lists are handed over as the platform project returns them, rather than being added
		// one at a time.
		proj.setMembers(project.getProjectMembers());
		proj.setManagers(project.getProjectManagers());
		proj.setOwners(project.getProjectOwners());
		proj.setSubmittedTos(project.getProjectSubmittedTos());
		proj.setSponsors(project.getProjectSponsors());
		proj.setNotificationRecipients(project.getProjectNotificationRecipients());
	}
}
