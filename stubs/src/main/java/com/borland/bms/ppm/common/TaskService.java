// Stand-in for the backend host program, which cannot be had here: the ordered task tree of each project.
package com.borland.bms.ppm.common;

import com.borland.bms.teamfocus.task.BaseNode;
import com.borland.bms.teamfocus.task.ProjectNode;
import com.borland.bms.teamfocus.task.Task;
import com.borland.bms.teamfocus.task.TaskNode;
import com.legadero.platform.database.ProjectDoesNotExistException;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TaskService {
    private final Map<String, ProjectNode> trees = new HashMap<String, ProjectNode>();

    public ProjectNode getTaskHierarchy(String projectId) {
        ProjectNode tree = trees.computeIfAbsent(projectId, id -> new ProjectNode());
        tree.setProject(ServiceFactory.getInstance().getProjectService().getProject(projectId));
        return tree;
    }

    public Task getTaskDetail(String projectId, String taskId) {
        TaskNode node = node(projectId, taskId);
        return node == null ? null : node.getTask();
    }

    public boolean taskExists(String projectId, String taskId) { return node(projectId, taskId) != null; }

    public void saveTask(Task task) {
        node(task.getProjectId(), task.getTaskId()).setTask(task);
    }

    /** Removes each task with its subtasks. */
    public void deleteTasks(String projectId, List<String> taskIds) {
        for (String taskId : taskIds) {
            BaseNode parent = parentOf(getTaskHierarchy(projectId), taskId);
            if (parent != null) parent.getChildTasks().remove(indexOf(parent, taskId));
        }
    }

    /**
     * A new task at the end of the top level (CREATE), just before or after the task taskId among
     * its siblings (CREATE_ABOVE, CREATE_BELOW), or as its last subtask (SUBTASK_BELOW).
     */
    public TaskNode addTask(Task.TASK_SAVE_MODE mode, String projectId, String taskId) throws ProjectDoesNotExistException {
        ProjectNode tree = getTaskHierarchy(projectId);
        if (tree.getProject() == null) throw new ProjectDoesNotExistException("project " + projectId + " does not exist");
        Task task = new Task(projectId, Store.newId());
        task.setPercentageModel(Task.PERCENTAGE_MODEL.Manual);
        task.setWorkloadDistModel(Task.WORKLOAD_DIST_TYPE.LEVELLED);
        TaskNode newNode = new TaskNode(task);
        if (mode == Task.TASK_SAVE_MODE.CREATE) {
            tree.getChildTasks().add(newNode);
            return newNode;
        }
        BaseNode parent = parentOf(tree, taskId);
        if (parent == null) throw new IllegalArgumentException("task " + taskId + " not found in project " + projectId);
        List<TaskNode> siblings = parent.getChildTasks();
        int index = indexOf(parent, taskId);
        if (mode == Task.TASK_SAVE_MODE.CREATE_ABOVE) {
            siblings.add(index, newNode);
        } else if (mode == Task.TASK_SAVE_MODE.CREATE_BELOW) {
            siblings.add(index + 1, newNode);
        } else {
            siblings.get(index).getChildTasks().add(newNode);
        }
        return newNode;
    }

    private TaskNode node(String projectId, String taskId) {
        BaseNode parent = parentOf(getTaskHierarchy(projectId), taskId);
        return parent == null ? null : parent.getChildTasks().get(indexOf(parent, taskId));
    }

    private static BaseNode parentOf(BaseNode node, String taskId) {
        for (TaskNode child : node.getChildTasks()) {
            if (child.getTask().getTaskId().equals(taskId)) return node;
            BaseNode parent = parentOf(child, taskId);
            if (parent != null) return parent;
        }
        return null;
    }

    private static int indexOf(BaseNode parent, String taskId) {
        List<TaskNode> children = parent.getChildTasks();
        for (int i = 0; i < children.size(); i++) {
            if (children.get(i).getTask().getTaskId().equals(taskId)) return i;
        }
        return -1;
    }
}
