// Stand-in for the backend host program, which cannot be had here: what man-hour and cost resources of a task share.
package com.borland.bms.teamfocus.task;

public abstract class TaskResource {
    private String name;
    private String comments;
    private String costCenterId;
    private final String resourceId;

    public enum PLANNED_MODEL_TYPE { MANUAL, MANUAL_DISTRIBUTION, PERCENT_USER_CAPACITY, CALCULATE_FROM_SPENT_REMAINING }
    public enum SPENT_MODEL_TYPE { MANUAL_EXCLUDE, CALCULATE_FROM_PLANNED_REMAINING, TIMESHEET }
    public enum REMAINING_MODEL_TYPE { MANUAL, COMPUTED_FROM_PLANNED_AND_SPENT }

    protected TaskResource(String resourceId) {
        this.resourceId = resourceId;
    }

    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getComments() { return comments; }
    public void setComments(String comments) { this.comments = comments; }
    public String getCostCenterId() { return costCenterId; }
    public void setCostCenterId(String costCenterId) { this.costCenterId = costCenterId; }
    public String getResourceId() { return resourceId; }
}
