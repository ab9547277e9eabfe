// Stand-in for the backend host program, which cannot be had here: a node of a project's task tree; the child list is never null.
package com.borland.bms.teamfocus.task;

import java.util.ArrayList;
import java.util.List;

public class BaseNode {
    private final List<TaskNode> childTasks = new ArrayList<TaskNode>();

    public List<TaskNode> getChildTasks() { return childTasks; }
}
