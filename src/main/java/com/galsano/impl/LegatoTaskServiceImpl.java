/*
 * Exposes a web service that reads and edits a project's tasks by converting between the service's
 * own task types and the underlying task engine's types. Create and update calls load or create an
 * engine task, overwrite it from the incoming Task with the service-to-engine copyTask overload,
 * save it, and return a fresh copy read back through getTask. Read calls fetch the project's task
 * hierarchy once and walk it recursively into a nested tree, a flat Gantt list or a dependency
 * list. Text fields pass through encode on the way in and decode on the way out.
 */
package com.galsano.impl;

import com.borland.bms.common.currency.Money;
import com.borland.bms.common.util.NumberFormatUtil;
import com.borland.bms.platform.user.UserProfile;
import com.borland.bms.ppm.common.ServiceFactory;
import com.borland.bms.teamfocus.common.TeamFocusObjectFactory;
import com.borland.bms.teamfocus.task.BaseNode;
import com.borland.bms.teamfocus.task.CostResource;
import com.borland.bms.teamfocus.task.PlannedModel;
import com.borland.bms.teamfocus.task.TaskNode;
import com.borland.bms.teamfocus.task.TaskResource;
import com.borland.bms.teamfocus.wbs.AddTaskCommand;
import com.borland.gemini.common.service.GeminiServiceFactory;
import com.legadero.itimpact.helper.PolicyCheck;
import com.legadero.itimpact.helper.PolicyCheckFactory;
import com.galsano.api.LegatoTaskService;
import com.galsano.domain.project.Project;
import com.galsano.domain.project.ProjectNode;
import com.galsano.domain.task.ExtTask;
import com.galsano.domain.task.GanttDependency;
import com.galsano.domain.task.GanttTask;
import com.galsano.domain.task.ManHourResource;
import com.galsano.domain.task.Task;
import com.galsano.exception.DataNotFoundException;
import com.galsano.exception.PermissionDeniedException;
import com.galsano.exception.SystemException;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.jws.WebService;

/**
 * Holds no fields, so every call reaches the shared service factories afresh and the same instance
 * can serve callers concurrently.
 */
@WebService(endpointInterface = "com.galsano.api.LegatoTaskService")
public class LegatoTaskServiceImpl extends BaseServiceImpl implements
		LegatoTaskService {


	/**
	 * Reads the engine task and converts it into a new service Task through the engine-to-service
	 * copyTask overload; nothing is written back.
	 */
	@Override
	public Task getTask( String projectId, String taskId ) throws DataNotFoundException, PermissionDeniedException {
		com.borland.bms.teamfocus.task.Task t = ServiceFactory.getInstance().getTaskService().getTaskDetail(projectId, taskId);
		Task task = new Task();
		
		copyTask( task, t );

		return task;
	}

	@Override
	public void deleteTask(String projectId, String taskId) throws DataNotFoundException, PermissionDeniedException
	{
		// The permission check runs before the existence check, so a caller without delete rights
		// gets PermissionDeniedException even for an unknown task id.
		String userId = getCurrentUserId();
		PolicyCheck policyCheck = PolicyCheckFactory.create(userId);
		policyCheck.initialize(userId, projectId);
			
		if ( !policyCheck.canDeleteTask(taskId) ) {
			throw new PermissionDeniedException();
		}

		if ( !ServiceFactory.getInstance().getTaskService().taskExists(projectId, taskId )) {
			throw new DataNotFoundException( "task " + taskId + " not found" );
		}
		
		
		// deleteTasks takes a list, so the single id is wrapped in a one-element list.
		List<String> taskIds = new ArrayList<String>();
		taskIds.add(taskId);
		ServiceFactory.getInstance().getTaskService().deleteTasks(projectId, taskIds);
		
	}

	@Override
	public Task createDefaultTask(String projectId) throws DataNotFoundException, 
		PermissionDeniedException, SystemException {
		// A null task makes createTaskWithMode skip its copy and save steps, so the task keeps
		// whatever the engine set on creation.
		return createTask( projectId, null );
	}

	@Override
	public Task createTask(String projectId, Task task) throws DataNotFoundException, 
		PermissionDeniedException, SystemException {
		// CREATE mode is run with a null reference task id, unlike the above, below and subtask
		// variants, which pass the caller's taskId.
		return createTaskWithMode(com.borland.bms.teamfocus.task.Task.TASK_SAVE_MODE.CREATE, projectId, null, task );
	}
	
	@Override
	public Task updateTask(String projectId, Task task) throws DataNotFoundException, 
		PermissionDeniedException, SystemException {

		try {
			// Loading the stored task first means engine state that the service Task does not
			// carry is kept; copyTask then overwrites every mapped field and reconciles the
			// resource lists.
			com.borland.bms.teamfocus.task.Task origTask = 
				ServiceFactory.getInstance().getTaskService().getTaskDetail(projectId, task.getId());

			// Argument order selects the overload: engine task first means service-to-engine.
			copyTask( origTask, task );
		
			ServiceFactory.getInstance().getTaskService().saveTask(origTask);

			// Re-reading after the save returns the stored state rather than echoing the input.
			return getTask( projectId, task.getId() );
		} catch (Exception e) {
			e.printStackTrace();
			// Every exception in the block is wrapped in SystemException, including a failing
			// lookup or an unparsable number from copyTask.
			throw new SystemException( e );
		}

	}
	
	@Override
	public void addManHourResource(String projectId, String taskId, ManHourResource mhr) 
			throws DataNotFoundException,PermissionDeniedException, SystemException {

		try {
			com.borland.bms.teamfocus.task.Task origTask = 
				ServiceFactory.getInstance().getTaskService().getTaskDetail(projectId, taskId);

			// The new resource is created for this task and attached before its fields are filled,
			// then the whole task is saved; no ids are checked, so calling twice adds two
			// resources.
			com.borland.bms.teamfocus.task.ManHourResource origMhr = 
				TeamFocusObjectFactory.createManHourTaskResource(origTask);
			origTask.addResource( origMhr );
			
			copyManHourResource(origMhr, mhr, origTask.getStartDate());

			ServiceFactory.getInstance().getTaskService().saveTask(origTask);

			return;
		} catch (Exception e) {
			e.printStackTrace();
			throw new SystemException( e );
		}

	}
	

	@Override
	public Task createTaskAbove(String projectId, String taskId, Task task)
			throws PermissionDeniedException, SystemException {
			return createTaskWithMode(com.borland.bms.teamfocus.task.Task.TASK_SAVE_MODE.CREATE_ABOVE, projectId, taskId, task );
	}

	@Override
	public Task createTaskBelow(String projectId, String taskId, Task task)
			throws PermissionDeniedException, SystemException {
		return createTaskWithMode(com.borland.bms.teamfocus.task.Task.TASK_SAVE_MODE.CREATE_BELOW, projectId, taskId, task );
	}

	@Override
	public Task createSubtaskBelow(String projectId, String taskId, Task task)
			throws PermissionDeniedException, SystemException {
		return createTaskWithMode(com.borland.bms.teamfocus.task.Task.TASK_SAVE_MODE.SUBTASK_BELOW, projectId, taskId, task );
	}

	/**
	 * Shared body of all create variants: runs an AddTaskCommand in the given mode relative to
	 * taskId, optionally fills the new task from the caller's Task and saves it, then returns it
	 * read back.
	 */
	private Task createTaskWithMode(com.borland.bms.teamfocus.task.Task.TASK_SAVE_MODE mode,
			String projectId, String taskId, Task task) throws PermissionDeniedException, SystemException {
		
		try {
			String userId = getCurrentUserId();
			
			AddTaskCommand command = new AddTaskCommand(mode, taskId, projectId);
			command.setUserId(userId);
			GeminiServiceFactory.getInstance().getServiceCommandExecutor().execute(command);
	
			// The new node is taken from the command only after execute has returned.
			TaskNode newTaskNode = command.getNewTaskNode();
			com.borland.bms.teamfocus.task.Task newTask = newTaskNode.getTask();
	
			// With a null task the engine-created task is returned unchanged, with no second save.
			if( task != null ) {
				copyTask( newTask, task );
	
				ServiceFactory.getInstance().getTaskService().saveTask(newTask);
			}
	
			// Ids come from the new task's primary key rather than the arguments, so the read-back
			// works when taskId is null.
			return getTask(newTask.getPrimaryKey().getProjectId(), newTask.getPrimaryKey().getTaskId());
		} catch (Exception e) {
			e.printStackTrace();
			throw new SystemException( e );
		}
		
	}

	@Override
	public ProjectNode getTaskHierarchy(String projectId) {
		com.borland.bms.teamfocus.task.ProjectNode pn = 
			ServiceFactory.getInstance().getTaskService().getTaskHierarchy(projectId);
		
		// copyProjectNode fills the project details and then the whole nested task tree.
		ProjectNode projectNode = new ProjectNode();
		copyProjectNode( projectNode, pn );

		return projectNode;
	}
	
	@Override
	public Collection<ExtTask> getExtTaskHierarchy( String projectId )
	{
		com.borland.bms.teamfocus.task.ProjectNode pn = 
			ServiceFactory.getInstance().getTaskService().getTaskHierarchy(projectId);
		
		Collection<ExtTask> tasks = new ArrayList<ExtTask>();
		// Resources become extra leaf children of their task in this tree, after its real
		// subtasks.
		copyTasks( tasks, pn.getChildTasks() );
		
		return tasks;
	}
	
	@Override
	public Collection<GanttTask> getGanttTaskHierarchy( String projectId )
	{
		// The time taken by the hierarchy fetch and by the flattening is printed to standard
		// output.
		long before = System.currentTimeMillis();
		
		com.borland.bms.teamfocus.task.ProjectNode pn = 
			ServiceFactory.getInstance().getTaskService().getTaskHierarchy(projectId);
		
		long after = System.currentTimeMillis();
		System.out.println( "getTaskHierarchy took " + (after-before) );
		
		Collection<GanttTask> tasks = new ArrayList<GanttTask>();
		// Root tasks get a null parent id; every other entry carries its parent's task id.
		copyGanttTasks( null, tasks, pn.getChildTasks() );

		System.out.println( "copyGanttTasks took " + (System.currentTimeMillis()-after) );

		return tasks;
	}

	@Override
	public Collection<GanttDependency> getGanttDependencies(String projectId) {
		com.borland.bms.teamfocus.task.ProjectNode pn = 
			ServiceFactory.getInstance().getTaskService().getTaskHierarchy(projectId);
		
		Collection<GanttDependency> dependencies = new ArrayList<GanttDependency>();
		copyGanttDependencies( dependencies, pn.getChildTasks() );

		return dependencies;
	}

	/**
	 * Walks every task depth-first and adds one dependency for each advanced start-date reference
	 * whose id begins with the task's own project id.
	 */
	private void copyGanttDependencies(
			Collection<GanttDependency> dependencies,
			List<TaskNode> taskNodes) {
		for( TaskNode tn : taskNodes ) {
			
			// Only tasks whose start-date dependency is ADVANCED are read; their advancedIds value
			// is split on commas.
			if( "ADVANCED".equals(tn.getTask().getStartDateDependency())) {
				String[] ids = tn.getTask().getAdvancedIds().split(",");
				for( String id : ids ) {
					
					// References that do not begin with this task's project id are skipped; for
					// the rest the target id is what remains after the first twelve characters.
					if( id.startsWith(tn.getTask().getProjectId())) {
						GanttDependency dependency = new GanttDependency();
						dependency.setFromId( tn.getTask().getTaskId() );
						dependency.setToId( id.substring(12 ) );
						// EARLIEST_START and LATEST_START both give type 0; EARLIEST and every
						// other rule, null included, give type 1.
						if( "EARLIEST_START".equals(tn.getTask().getAdvancedRule())) {
							dependency.setType( 0 );
						} else if( "LATEST_START".equals(tn.getTask().getAdvancedRule())) {
							dependency.setType( 0 );
						} else if( "EARLIEST".equals(tn.getTask().getAdvancedRule())) {
							dependency.setType( 1 );
						} else {
							dependency.setType( 1 );
						}
						dependencies.add(dependency);
					}
					
				}
			}
		
			// Children are visited whether or not this task produced any dependencies.
			copyGanttDependencies( dependencies, tn.getChildTasks() );
		}
	}

	/**
	 * Each node is added before its descendants, so the flat list is in pre-order and a parent
	 * always comes before its children.
	 */
	private void copyGanttTasks(String parentId, Collection<GanttTask> tasks,
			List<TaskNode> taskNodes) {
		for( TaskNode tn : taskNodes ) {
			GanttTask task = new GanttTask();
			tasks.add(task);
			
			task.setId( tn.getTask().getTaskId() );
			task.setName( decode( tn.getTask().getName()  ) );
			
			// Missing dates stay unset instead of being passed to dateToString.
			if ( tn.getTask().getStartDate() != null ) {
				task.setStartDate(dateToString( tn.getTask().getStartDate() ) );
			}
			
			if ( tn.getTask().getTargetDate() != null ) {
				task.setEndDate(dateToString( tn.getTask().getTargetDate() ) );
			}
			task.setPercentage(tn.getTask().getPercentage());
			
			task.setParentId( parentId );
			// A null or empty child list marks a leaf; otherwise the children are appended right
			// after this entry with this task's id as their parent id.
			if ( tn.getChildTasks() == null || tn.getChildTasks().size() <= 0 ) {
				task.setLeaf( true );
			} else {
				task.setLeaf( false );
				
				copyGanttTasks( tn.getTask().getTaskId(), tasks, tn.getChildTasks() );
			}
		}
	}

	/**
	 * Builds the nested ExtTask tree; copyResources runs after the subtasks are added and sets the
	 * final leaf flag and icons.
	 */
	private void copyTasks( Collection<ExtTask> tasks, List<TaskNode> taskNodes )
	{
		for( TaskNode tn : taskNodes ) {
			ExtTask extTask = new ExtTask();
			tasks.add(extTask);
			
			extTask.setTask( decode( tn.getTask().getName()  ) );
			
			// The children list is created here only for nodes with subtasks; copyResources
			// creates it on demand for tasks that have only resources.
			if ( tn.getChildTasks() != null && tn.getChildTasks().size() > 0 ) {
				extTask.setLeaf( false );
				extTask.setChildren( new ArrayList<ExtTask>() );
			
				copyTasks( extTask.getChildren(), tn.getChildTasks() );
			}
			
			copyResources( extTask, tn );
		}

	}
	
	/**
	 * Appends man-hour and then cost resources as leaf children, then styles the task: any subtask
	 * or resource makes it a folder, otherwise it is a plain leaf.
	 */
	private void copyResources( ExtTask extTask, TaskNode tn )
	{
		// Seeded from copyTasks, which sets leaf to false only when the task has subtasks.
		boolean hasChildren = !extTask.isLeaf() ;
		
		// A non-null but empty resource list still gives the task an empty children list, yet
		// leaves hasChildren unchanged.
		if ( tn.getTask().getManHourResources() != null ) {
			Collection<ExtTask> mhtasks = extTask.getChildren();
			if ( mhtasks == null ) {
				mhtasks = new ArrayList<ExtTask>();
				extTask.setChildren( mhtasks );
			}
			for( com.borland.bms.teamfocus.task.ManHourResource mhr : tn.getTask().getManHourResources() ) {
				ExtTask mhextTask = new ExtTask();

				if ( mhr.getUserId() != null ) {
					// Each resource with a user id costs one profile lookup; the user column stays
					// empty when no profile is found.
					UserProfile userProfile = ServiceFactory.getInstance().getUserService().getUserProfile(mhr.getUserId());
					if ( userProfile != null ) {
						mhextTask.setUser( userProfile.getFirstName() + " " + userProfile.getLastName() );
					}
				}
				// Label example: resource id R1 with name Design gives "[R1] Design".
				mhextTask.setTask( "[" + mhr.getResourceId() + "] " + decode( mhr.getName() ) );
				if (mhr.getPlannedModel() != null) { 
					// Duration is the planned model's value text, left unset when the resource has
					// no planned model.
					mhextTask.setDuration(mhr.getPlannedModel().getModelValue() );
				}
				mhtasks.add( mhextTask );
				
				mhextTask.setLeaf( true );
				mhextTask.setIconCls( "manhour" );
				
				hasChildren = true;
			}
		}
	
		if ( tn.getTask().getCostResources() != null ) {
			Collection<ExtTask> crtasks = extTask.getChildren();
			if ( crtasks == null ) {
				crtasks = new ArrayList<ExtTask>();
				extTask.setChildren( crtasks );
			}
			for( CostResource cr : tn.getTask().getCostResources() ) {
				ExtTask crextTask = new ExtTask();
				crextTask.setTask( "[" + cr.getResourceId() + "] " + decode(cr.getName()) );
				if (cr.getPlannedCost() != null ) {
					crextTask.setCost(cr.getPlannedCost().toString());
				}
				crtasks.add( crextTask );
				
				crextTask.setLeaf( true );
				crextTask.setIconCls( "cost" );
				
				hasChildren = true;
			}
		}
		
		// Example: a task with no subtasks and one cost resource becomes a master-task folder with
		// leaf false; with neither it gets the task icon and leaf true.
		if ( hasChildren ) {
			extTask.setCls( "master-task" );
			extTask.setIconCls( "task-folder");
			extTask.setLeaf( false );
		} else {
			extTask.setIconCls( "task" );
			extTask.setLeaf( true );
		}
		
	}
	
	/**
	 * Project fields are copied by the static helper of the project service, then the root's child
	 * tasks are copied under the ProjectNode itself, which is passed as the parent TaskNode.
	 */
	private void copyProjectNode( ProjectNode projectNode, com.borland.bms.teamfocus.task.ProjectNode pn ) {
		
		Project project = new Project();
		LegatoProjectServiceImpl.copyProject( project, pn.getProject() );
		projectNode.setProject(project);

		copyTaskNode( projectNode, pn );

	}
	
	/**
	 * Mirrors the engine tree recursively: each child becomes a new node holding a fully copied
	 * Task, attached to its parent before its own children are copied.
	 */
	private void copyTaskNode( com.galsano.domain.task.TaskNode parentTaskNode, BaseNode ptn ) {

		for( TaskNode tn : ptn.getChildTasks() ) {
			com.galsano.domain.task.TaskNode taskNode = new com.galsano.domain.task.TaskNode();
			Task task = new Task();
			taskNode.setTask(task);
			
			copyTask( task, tn.getTask() );

			parentTaskNode.addChildTask( taskNode );
			
			copyTaskNode( taskNode, tn );

		}
		
	}
	
	/**
	 * Overwrites the engine task from the service Task and reconciles its resource lists; used by
	 * update and create. Most fields are assigned directly even when the incoming value is null,
	 * so callers send the whole task rather than a partial change.
	 */
	private void copyTask( com.borland.bms.teamfocus.task.Task t, Task task )
	{
		
		t.setName(encode(task.getName()));
		t.setDescription(encode(task.getDescription()));
		t.setNotes(encode(task.getNotes()));
		t.setStartDate(task.getStartDate());
		t.setStartDateDependency(task.getStartDateDependency());
		t.setStartDateDependencyAdjustment(task.getStartDateDependencyAdjustment());
		t.setTargetDate(task.getTargetDate());
		t.setTargetDateDependency(task.getTargetDateDependency());
		t.setTargetDateDependencyAdjustment(task.getTargetDateDependencyAdjustment());
		t.setAdvancedRule(task.getAdvancedRule());
		t.setAdvancedIds(task.getAdvancedIds());
		t.setStatusId(task.getStatusId());
		t.setOwnerId(task.getOwnerId());
		t.setPriorityId(task.getPriorityId());
		t.setTypeId(task.getTypeId());
		t.setPercentage(task.getPercentage());
		t.setLastUpdated(task.getLastUpdated());
		t.setDurationModel(task.getDurationModel());
		t.setExternalId(task.getExternalId());
		
		// Percentage model parsing: an empty string means Manual and keeps the percentage set
		// above; a value starting with Manual may carry a number after those six letters, so
		// Manual40 sets 40 while plain Manual keeps task.getPercentage(); a non-numeric suffix
		// throws NumberFormatException. Weighted, Averaged and Computed match in any case; null or
		// any other value leaves the engine's model as it was.
		if ( "".equals(task.getPercentageModel())) {
			t.setPercentageModel(com.borland.bms.teamfocus.task.Task.PERCENTAGE_MODEL.Manual);
		} else if ( task.getPercentageModel() != null && task.getPercentageModel().startsWith("Manual") ) {
			t.setPercentageModel(com.borland.bms.teamfocus.task.Task.PERCENTAGE_MODEL.Manual);
			String per = task.getPercentageModel().substring(6);
			if ( per != null && per.length() > 0 ) {
				t.setPercentage( new BigDecimal( per ) );
			} else {
				t.setPercentage( task.getPercentage() );
			}
		} else if ( "Weighted".equalsIgnoreCase(task.getPercentageModel())) {
			t.setPercentageModel(com.borland.bms.teamfocus.task.Task.PERCENTAGE_MODEL.Weighted);
		} else if ( "Averaged".equalsIgnoreCase(task.getPercentageModel()) ) {
			t.setPercentageModel(com.borland.bms.teamfocus.task.Task.PERCENTAGE_MODEL.Averaged);
		} else if ( "Computed".equalsIgnoreCase(task.getPercentageModel()) ) {
			t.setPercentageModel(com.borland.bms.teamfocus.task.Task.PERCENTAGE_MODEL.Computed);
		}
		
		// Only the exact names FRONT_TOTAL and FRONT_AVAIL are recognised; null or anything else
		// becomes LEVELLED.
		if (  "FRONT_TOTAL".equals(task.getWorkloadDistModel()) ) {
    		t.setWorkloadDistModel(com.borland.bms.teamfocus.task.Task.WORKLOAD_DIST_TYPE.FRONT_TOTAL);
		} else if (  "FRONT_AVAIL".equals(task.getWorkloadDistModel()) ) {
			t.setWorkloadDistModel(com.borland.bms.teamfocus.task.Task.WORKLOAD_DIST_TYPE.FRONT_AVAIL);
		} else {
   			t.setWorkloadDistModel(com.borland.bms.teamfocus.task.Task.WORKLOAD_DIST_TYPE.LEVELLED);
   		}
		
		// man hour resources are removed (if they exist in the original but not the new list), 
		// or updated if they exist on the original, or added if they are new and not already on the orig. 
		if ( task.getManHourResources() == null ) {
			// A null list clears every man-hour resource; an empty list ends the same way through
			// the removal loop, since no stored id is kept.
			t.clearManHourResources();
		} else {
			Set<String> resourceIds = new HashSet<String>();
			for( com.galsano.domain.task.ManHourResource mhr : task.getManHourResources() ) {
				resourceIds.add( mhr.getId() );
			}
			// Removals are gathered first and applied after the loop, so the list being iterated
			// is not changed while it is read.
			Collection<TaskResource> deletedMhrs = new ArrayList<TaskResource>();
			for( com.borland.bms.teamfocus.task.ManHourResource mhr : t.getManHourResources() ) {
				if ( !resourceIds.contains(mhr.getResourceId())) {
					deletedMhrs.add(mhr);
				}
			}
			t.removeResources(deletedMhrs);
			// Each incoming resource is matched to a stored one by id with a linear scan; an
			// unmatched one, such as one with a null id, gets a fresh engine resource attached to
			// the task.
			for( com.galsano.domain.task.ManHourResource mhr : task.getManHourResources() ) {
				com.borland.bms.teamfocus.task.ManHourResource origMhr = null;
				for( com.borland.bms.teamfocus.task.ManHourResource omhr : t.getManHourResources() ) {
					if (omhr.getResourceId() != null && omhr.getResourceId().equals(mhr.getId())) {
						origMhr = omhr;
						break;
					}
				}
				if ( origMhr == null) {
					origMhr = TeamFocusObjectFactory.createManHourTaskResource(t);
					System.out.println( "  adding new res " + origMhr.getResourceId() );
					t.addResource( origMhr );
				}
				// Matched and new resources alike are fully overwritten from the incoming values.
				copyManHourResource( origMhr, mhr, task.getStartDate() );
			}
		}
		// Cost resources follow the same clear, remove, match, create and overwrite sequence as
		// man-hour resources.
		if ( task.getCostResources() == null ) {
			t.clearCostResources();
		} else {
			Set<String> resourceIds = new HashSet<String>();
			for( com.galsano.domain.task.CostResource cr : task.getCostResources() ) {
				resourceIds.add( cr.getId() );
			}
			Collection<TaskResource> deletedCrs = new ArrayList<TaskResource>();
			for( CostResource cr : t.getCostResources() ) {
				if ( !resourceIds.contains(cr.getResourceId()) ) {
					deletedCrs.add( cr );
				}
			}
			t.removeResources(deletedCrs);
			for( com.galsano.domain.task.CostResource cr : task.getCostResources() ) {
				CostResource origCr = null;
				for( CostResource ocr : t.getCostResources() ) {
					if (ocr.getResourceId() != null && ocr.getResourceId().equals(cr.getId())) {
						origCr = ocr;
						break;
					}
				}
				if ( origCr == null) {
					origCr = TeamFocusObjectFactory.createCostTaskResource(t);
					System.out.println( "  adding new res " + origCr.getResourceId() );
					t.addResource(origCr);
				}
				copyCostResource( origCr, cr );
			}
		}
		
	}
	
	/**
	 * Planned and spent costs arrive as text and are parsed with BigDecimal, so "12.50" becomes
	 * Money of 12.50 and a non-numeric string throws NumberFormatException; a null value clears
	 * the amount.
	 */
	private static void copyCostResource(CostResource origCr, com.galsano.domain.task.CostResource cr) {
		origCr.setName(encode(cr.getName()));
		origCr.setBudgetClassId(cr.getBudgetClassId());
		origCr.setCostCenterId(cr.getCostCenterId());
		if (cr.getPlannedCost() == null ) {
			origCr.setPlannedCost(null);
		} else {
			origCr.setPlannedCost( new Money( new BigDecimal( cr.getPlannedCost() ) ));
		}
		if ( cr.getSpentCost() == null ) {
			origCr.setSpentCost(null);
		} else {
			origCr.setSpentCost(new Money( new BigDecimal( cr.getSpentCost() ) ));
		}
		origCr.setComments(encode(cr.getComments()));

	}

	/**
	 * Overwrites one engine man-hour resource from the service one, turning model names into
	 * engine enums.
	 */
	private void copyManHourResource(com.borland.bms.teamfocus.task.ManHourResource origMhr,
			com.galsano.domain.task.ManHourResource mhr, Date taskStartDate ) {
		
		// an all-zero id stands for "no value" and is stored as null
		if ( "000000000000".equals(mhr.getUserId()) ) {
			origMhr.setUserId( null );
		} else {
			origMhr.setUserId(mhr.getUserId());
		}

		if ( "000000000000".equals(mhr.getSkillClassId()) ) {
			origMhr.setSkillClassId(null);
		} else {
			origMhr.setSkillClassId(mhr.getSkillClassId());
		}
		
		if ( "000000000000".equals(mhr.getCostCenterId()) ) {
			origMhr.setCostCenterId(null);
		} else {
			origMhr.setCostCenterId(mhr.getCostCenterId());
		}
		
		// A non-null status id is converted through the engine's resource-status lookup; null
		// clears the status.
		if ( mhr.getStatusId() == null ) {
			origMhr.setStatusId(null);
		} else {
			origMhr.setStatusId(com.borland.bms.ppm.project.Project.RESOURCE_STATUS.fromResourceStatusId(mhr.getStatusId()));
		}
		
		// Each of the four listed names builds a PlannedModel whose value is the planned hours as
		// text, blank when null; any other name, null included, leaves the resource with no
		// planned model.
		PlannedModel pm = null;
		if ( "MANUAL".equals( mhr.getPlannedModel() ) ) {
			pm = new PlannedModel(TaskResource.PLANNED_MODEL_TYPE.MANUAL, nullToBlank(mhr.getPlannedHours()));
		} else if ( "MANUAL_DISTRIBUTION".equals( mhr.getPlannedModel() ) ) {
			System.out.println( "save manual distribution " + mhr.getPlannedHours() );
			// Only MANUAL_DISTRIBUTION formats the hours through convertFromBigDecimal, with 2 as
			// its second argument, before storing them.
			pm = new PlannedModel(TaskResource.PLANNED_MODEL_TYPE.MANUAL_DISTRIBUTION, 
					nullToBlank(NumberFormatUtil.convertFromBigDecimal(mhr.getPlannedHours(), 2)));
		} else if ( "PERCENT_USER_CAPACITY".equals( mhr.getPlannedModel() ) ) {
			pm = new PlannedModel(TaskResource.PLANNED_MODEL_TYPE.PERCENT_USER_CAPACITY, nullToBlank(mhr.getPlannedHours()));
		} else if ( "CALCULATE_FROM_SPENT_REMAINING".equals( mhr.getPlannedModel() ) ) {
			pm = new PlannedModel(TaskResource.PLANNED_MODEL_TYPE.CALCULATE_FROM_SPENT_REMAINING, nullToBlank(mhr.getPlannedHours()));
		} 
		origMhr.setPlannedModel(pm);
		System.out.println( "  update resource " + origMhr.getResourceId() + " " + pm );

		// A null or unlisted spent model name clears the engine's spent model.
		if ( "MANUAL_EXCLUDE".equals( mhr.getSpentModel() ) ) {
			origMhr.setSpentModel(TaskResource.SPENT_MODEL_TYPE.MANUAL_EXCLUDE);
		} else if ( "CALCULATE_FROM_PLANNED_REMAINING".equals( mhr.getSpentModel() ) ) {
			origMhr.setSpentModel(TaskResource.SPENT_MODEL_TYPE.CALCULATE_FROM_PLANNED_REMAINING);
		} else if ( "TIMESHEET".equals( mhr.getSpentModel() ) ) {
			origMhr.setSpentModel(TaskResource.SPENT_MODEL_TYPE.TIMESHEET);
		} else {
			origMhr.setSpentModel(null);
		}
		origMhr.setSpentHours(mhr.getSpentHours());

		// Unlike the spent model, an unlisted remaining model name leaves the engine's current
		// value in place.
		if ( "MANUAL".equals( mhr.getRemainingModel() ) ) {
			origMhr.setRemainingModel(TaskResource.REMAINING_MODEL_TYPE.MANUAL);
		} else if ( "COMPUTED_FROM_PLANNED_AND_SPENT".equals( mhr.getRemainingModel() ) ) {
			origMhr.setRemainingModel(TaskResource.REMAINING_MODEL_TYPE.COMPUTED_FROM_PLANNED_AND_SPENT);
		}
		
		origMhr.setRemainingHours(mhr.getRemainingHours());
		origMhr.setPercentage(mhr.getPercentage());
		origMhr.setComments(encode(mhr.getComments()));

		System.out.println( "update mhr " + origMhr.getPlannedHours() );
	}
	
	/**
	 * Example: null gives an empty string and 7.5 gives "7.5".
	 */
	private static String nullToBlank(Object o) {
		return ( o==null ? "" : o.toString() );
	}
	
	/**
	 * Builds the service view of an engine task: decoded text, enum fields as their toString text,
	 * and fresh resource lists that replace whatever the Task held before.
	 */
	private void copyTask( Task task, com.borland.bms.teamfocus.task.Task t )
	{
		
		task.setId( t.getTaskId() );   
		task.setName(decode(t.getName()));
		task.setDescription(decode(t.getDescription()));
		task.setNotes( decode( t.getNotes() ) );
		task.setStartDate(t.getStartDate());
		task.setStartDateDependency(t.getStartDateDependency());
		task.setStartDateDependencyAdjustment(t.getStartDateDependencyAdjustment());
		task.setTargetDate(t.getTargetDate());
		task.setTargetDateDependency(t.getTargetDateDependency());
		task.setTargetDateDependencyAdjustment(t.getTargetDateDependencyAdjustment());
		task.setAdvancedRule(t.getAdvancedRule());
		task.setAdvancedIds(t.getAdvancedIds());
		task.setStatusId(t.getStatusId());
    	task.setOwnerId(t.getOwnerId());
    	task.setPriorityId(t.getPriorityId());
    	task.setTypeId(t.getTypeId());
    	task.setPercentage(t.getPercentage());
    	// Both the percentage and the workload model are read through toString, so this copy
    	// requires the engine task to have both set.
    	task.setPercentageModel(t.getPercentageModel().toString());
    	task.setLastUpdated(t.getLastUpdated());
    	task.setDurationModel(t.getDurationModel());
    	task.setWorkloadDistModel(t.getWorkloadDistModel().toString());
    	task.setExternalId(t.getExternalId());
    	
    	task.setManHourResources( new ArrayList<ManHourResource>() );
    	for( com.borland.bms.teamfocus.task.ManHourResource mhr : t.getManHourResources() ) {
    		ManHourResource m = new ManHourResource();
    		m.setId( mhr.getResourceId() );
    		m.setName( decode( mhr.getName() ) );
    		m.setComments( decode(mhr.getComments()) );
    		
    		m.setCostCenterId(mhr.getCostCenterId());
    		m.setUserId( mhr.getUserId() );
    		if ( mhr.getStatusId() != null ) {
    			m.setStatusId(mhr.getStatusId().toString());
    		}
    		m.setSkillClassId(mhr.getSkillClassId());
    		// MANUAL and MANUAL_DISTRIBUTION copy the planned hours; PERCENT_USER_CAPACITY puts
    		// the model value into plannedHours when it is not empty;
    		// CALCULATE_FROM_SPENT_REMAINING leaves the hours unset; any other type is reported as
    		// MANUAL with its hours.
    		if ( mhr.getPlannedModel() != null ) {
    			if ( mhr.getPlannedModel().getModelType() == TaskResource.PLANNED_MODEL_TYPE.MANUAL ) {
    				m.setPlannedModel("MANUAL");
    	    		m.setPlannedHours( mhr.getPlannedHours() );
    			} else if ( mhr.getPlannedModel().getModelType() == TaskResource.PLANNED_MODEL_TYPE.MANUAL_DISTRIBUTION ) {
    				m.setPlannedModel("MANUAL_DISTRIBUTION");
    	    		m.setPlannedHours( mhr.getPlannedHours()  );
    			} else if ( mhr.getPlannedModel().getModelType() == TaskResource.PLANNED_MODEL_TYPE.PERCENT_USER_CAPACITY ) {
    				m.setPlannedModel("PERCENT_USER_CAPACITY");
    	    		if ( mhr.getPlannedModel().getModelValue().length() > 0 ) {
    	    			// Example: a model value of 50 gives plannedHours 50, which
    	    			// copyManHourResource writes back as the model value text, so this model
    	    			// round-trips through plannedHours.
    	    			m.setPlannedHours(new BigDecimal(mhr.getPlannedModel().getModelValue()));
    	    		}
    			} else if ( mhr.getPlannedModel().getModelType() == TaskResource.PLANNED_MODEL_TYPE.CALCULATE_FROM_SPENT_REMAINING ) {
    				m.setPlannedModel("CALCULATE_FROM_SPENT_REMAINING");
    			} else {
    				m.setPlannedModel("MANUAL");
        			m.setPlannedHours(mhr.getPlannedHours());
    			}
    		}
    		// Spent and remaining models stay unset when the engine value is null or not one of
    		// the listed types.
    		if ( mhr.getSpentModel() != null ) {
    			if ( mhr.getSpentModel() == TaskResource.SPENT_MODEL_TYPE.MANUAL_EXCLUDE )  {
    				m.setSpentModel("MANUAL_EXCLUDE");
    			} else if (  mhr.getSpentModel() == TaskResource.SPENT_MODEL_TYPE.CALCULATE_FROM_PLANNED_REMAINING ) {
    				m.setSpentModel("CALCULATE_FROM_PLANNED_REMAINING");
    			} else if ( mhr.getSpentModel() == TaskResource.SPENT_MODEL_TYPE.TIMESHEET ) {
    				m.setSpentModel("TIMESHEET");
    			} 
    		}
    		m.setSpentHours( mhr.getSpentHours() );
    		if ( mhr.getRemainingModel() != null ) {
    			if ( mhr.getRemainingModel() == TaskResource.REMAINING_MODEL_TYPE.MANUAL ) {
    				m.setRemainingModel("MANUAL");
    			} else if ( mhr.getRemainingModel() == TaskResource.REMAINING_MODEL_TYPE.COMPUTED_FROM_PLANNED_AND_SPENT ) {
    				m.setRemainingModel("COMPUTED_FROM_PLANNED_AND_SPENT");
    			}
    		}
    		m.setRemainingHours(mhr.getRemainingHours());

    		m.setPercentage(mhr.getPercentage());
    		m.setPlannedManualDistribution(mhr.getPlannedManualDistribution());

    		task.getManHourResources().add(m);
    	}

    	task.setCostResources( new ArrayList<com.galsano.domain.task.CostResource>() );
    	for( CostResource cr : t.getCostResources() ) {
    		com.galsano.domain.task.CostResource c = new com.galsano.domain.task.CostResource();
    		c.setId( cr.getResourceId() );
    		c.setName(decode(cr.getName()));
    		c.setComments(decode(cr.getComments()));
    		
    		c.setCostCenterId(cr.getCostCenterId());
    		c.setBudgetClassId(cr.getBudgetClassId());
    		// Costs are handed out as Money text and stay null when absent; copyCostResource
    		// parses planned and spent cost back with BigDecimal.
    		if (cr.getPlannedCost() != null ) {
    			c.setPlannedCost(cr.getPlannedCost().toString());
    		}
    		if (cr.getSpentCost() != null ) {
    			c.setSpentCost(cr.getSpentCost().toString());
    		}
    		if (cr.getRemainingCost() != null ) {
    			c.setRemainingCost(cr.getRemainingCost().toString());
    		}
    		
    		task.getCostResources().add(c);
    	}
    	
	}

}
