// Stand-in for the backend host program, which cannot be had here: adds a new task to a project's task tree, placed by its mode.
package com.borland.bms.teamfocus.wbs;

import com.borland.bms.ppm.common.ServiceFactory;
import com.borland.bms.teamfocus.task.Task.TASK_SAVE_MODE;
import com.borland.bms.teamfocus.task.TaskNode;

public class AddTaskCommand {
    private final TASK_SAVE_MODE mode;
    private final String taskId;
    private final String projectId;
    private String userId;
    private TaskNode newTaskNode;

    /** taskId is the task the new one is placed against; CREATE needs none. */
    public AddTaskCommand(TASK_SAVE_MODE mode, String taskId, String projectId) {
        this.mode = mode;
        this.taskId = taskId;
        this.projectId = projectId;
    }

    public void setUserId(String userId) { this.userId = userId; }
    public TaskNode getNewTaskNode() { return newTaskNode; }

    public void execute() throws Exception {
        newTaskNode = ServiceFactory.getInstance().getTaskService().addTask(mode, projectId, taskId);
        System.out.println("task " + newTaskNode.getTask().getTaskId() + " added by " + userId);
    }
}
