// Stand-in for the backend host program, which cannot be had here: a task of a project, with its man-hour and cost resources.
package com.borland.bms.teamfocus.task;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;

public class Task {
    private String name;
    private String description;
    private String notes;
    private Date startDate;
    private String startDateDependency;
    private Integer startDateDependencyAdjustment;
    private Date targetDate;
    private String targetDateDependency;
    private Integer targetDateDependencyAdjustment;
    private String advancedRule;
    private String advancedIds;
    private String statusId;
    private String ownerId;
    private String priorityId;
    private String typeId;
    private BigDecimal percentage;
    private Date lastUpdated;
    private String durationModel;
    private String externalId;
    private PERCENTAGE_MODEL percentageModel;
    private WORKLOAD_DIST_TYPE workloadDistModel;
    private final PrimaryKey primaryKey;
    private final List<ManHourResource> manHourResources = new ArrayList<ManHourResource>();
    private final List<CostResource> costResources = new ArrayList<CostResource>();

    public enum TASK_SAVE_MODE { CREATE, CREATE_ABOVE, CREATE_BELOW, SUBTASK_BELOW }
    public enum PERCENTAGE_MODEL { Manual, Weighted, Averaged, Computed }
    public enum WORKLOAD_DIST_TYPE { FRONT_TOTAL, FRONT_AVAIL, LEVELLED }

    /** A task is keyed by its project and its own id. */
    public static class PrimaryKey {
        private final String projectId;
        private final String taskId;

        public PrimaryKey(String projectId, String taskId) {
            this.projectId = projectId;
            this.taskId = taskId;
        }
        public String getProjectId() { return projectId; }
        public String getTaskId() { return taskId; }
    }

    public Task(String projectId, String taskId) {
        primaryKey = new PrimaryKey(projectId, taskId);
    }

    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getDescription() { return description; }
    public void setDescription(String description) { this.description = description; }
    public String getNotes() { return notes; }
    public void setNotes(String notes) { this.notes = notes; }
    public Date getStartDate() { return startDate; }
    public void setStartDate(Date startDate) { this.startDate = startDate; }
    public String getStartDateDependency() { return startDateDependency; }
    public void setStartDateDependency(String startDateDependency) { this.startDateDependency = startDateDependency; }
    public Integer getStartDateDependencyAdjustment() { return startDateDependencyAdjustment; }
    public void setStartDateDependencyAdjustment(Integer startDateDependencyAdjustment) { this.startDateDependencyAdjustment = startDateDependencyAdjustment; }
    public Date getTargetDate() { return targetDate; }
    public void setTargetDate(Date targetDate) { this.targetDate = targetDate; }
    public String getTargetDateDependency() { return targetDateDependency; }
    public void setTargetDateDependency(String targetDateDependency) { this.targetDateDependency = targetDateDependency; }
    public Integer getTargetDateDependencyAdjustment() { return targetDateDependencyAdjustment; }
    public void setTargetDateDependencyAdjustment(Integer targetDateDependencyAdjustment) { this.targetDateDependencyAdjustment = targetDateDependencyAdjustment; }
    public String getAdvancedRule() { return advancedRule; }
    public void setAdvancedRule(String advancedRule) { this.advancedRule = advancedRule; }
    public String getAdvancedIds() { return advancedIds; }
    public void setAdvancedIds(String advancedIds) { this.advancedIds = advancedIds; }
    public String getStatusId() { return statusId; }
    public void setStatusId(String statusId) { this.statusId = statusId; }
    public String getOwnerId() { return ownerId; }
    public void setOwnerId(String ownerId) { this.ownerId = ownerId; }
    public String getPriorityId() { return priorityId; }
    public void setPriorityId(String priorityId) { this.priorityId = priorityId; }
    public String getTypeId() { return typeId; }
    public void setTypeId(String typeId) { this.typeId = typeId; }
    public BigDecimal getPercentage() { return percentage; }
    public void setPercentage(BigDecimal percentage) { this.percentage = percentage; }
    public Date getLastUpdated() { return lastUpdated; }
    public void setLastUpdated(Date lastUpdated) { this.lastUpdated = lastUpdated; }
    public String getDurationModel() { return durationModel; }
    public void setDurationModel(String durationModel) { this.durationModel = durationModel; }
    public String getExternalId() { return externalId; }
    public void setExternalId(String externalId) { this.externalId = externalId; }
    public PERCENTAGE_MODEL getPercentageModel() { return percentageModel; }
    public void setPercentageModel(PERCENTAGE_MODEL percentageModel) { this.percentageModel = percentageModel; }
    public WORKLOAD_DIST_TYPE getWorkloadDistModel() { return workloadDistModel; }
    public void setWorkloadDistModel(WORKLOAD_DIST_TYPE workloadDistModel) { this.workloadDistModel = workloadDistModel; }
    public PrimaryKey getPrimaryKey() { return primaryKey; }
    public String getProjectId() { return primaryKey.getProjectId(); }
    public String getTaskId() { return primaryKey.getTaskId(); }
    public List<ManHourResource> getManHourResources() { return manHourResources; }
    public List<CostResource> getCostResources() { return costResources; }

    public void addResource(TaskResource resource) {
        if (resource instanceof ManHourResource) {
            manHourResources.add((ManHourResource) resource);
        } else {
            costResources.add((CostResource) resource);
        }
    }

    public void removeResources(Collection<TaskResource> resources) {
        manHourResources.removeAll(resources);
        costResources.removeAll(resources);
    }

    public void clearManHourResources() { manHourResources.clear(); }
    public void clearCostResources() { costResources.clear(); }
}
