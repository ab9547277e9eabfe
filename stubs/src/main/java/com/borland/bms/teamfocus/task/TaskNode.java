// Stand-in for the backend host program, which cannot be had here: a task in a project's task tree.
package com.borland.bms.teamfocus.task;

public class TaskNode extends BaseNode {
    private Task task;

    public TaskNode(Task task) {
        this.task = task;
    }

    public Task getTask() { return task; }
    public void setTask(Task task) { this.task = task; }
}
