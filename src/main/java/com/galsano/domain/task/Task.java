/*
 * Holds the full editable state of one task as a JAXB-bound bean: descriptive text, start and
 * target dates with their dependency settings, status, owner, priority and type ids, a completion
 * percentage, and lists of man-hour and cost resources. LegatoTaskService creates, updates and
 * returns it, and TaskNode wraps it to form the project tree. The class only stores values; no
 * date, percentage or resource logic runs here.
 */
package com.galsano.domain.task;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public class Task {
	private String id;
	private String name;
	private String description;
	private String notes;
	/**
	 * java.util.Date is mutable and the getter returns the stored instance, so changing the
	 * returned Date changes this task.
	 */
	private Date startDate;
	/**
	 * Each date comes with a dependency string and an Integer adjustment; the adjustment is boxed
	 * so null means none was supplied, distinct from 0.
	 */
	private String startDateDependency;
	private Integer startDateDependencyAdjustment;
	private Date targetDate;
	private String targetDateDependency;
	private Integer targetDateDependencyAdjustment;
	/**
	 * advancedRule and advancedIds are stored verbatim; nothing here parses or validates them.
	 */
	private String advancedRule;
	private String advancedIds;
	/**
	 * Status, owner, priority and type are id strings, not nested TaskStatus or TaskType objects,
	 * so a client must resolve them separately.
	 */
	private String statusId;
	private String ownerId;
	private String priorityId;
	private String typeId;
	/**
	 * Percentage and percentageModel are stored independently; nothing here computes the
	 * percentage from the resources.
	 */
	private BigDecimal percentage;
	private String percentageModel;
	/**
	 * A plain settable field; nothing in this class stamps it when other setters run.
	 */
	private Date lastUpdated;
	private String durationModel;
	private String workloadDistModel;
	private String externalId;
	/**
	 * Both lists stay null until set, and the getters return the live list, so adding to it
	 * changes this task directly.
	 */
	private List<ManHourResource> manHourResources;
	private List<CostResource> costResources;

	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public String getDescription() {
		return description;
	}
	public void setDescription(String description) {
		this.description = description;
	}
	public String getNotes() {
		return notes;
	}
	public void setNotes(String notes) {
		this.notes = notes;
	}
	public Date getStartDate() {
		return startDate;
	}
	public void setStartDate(Date startDate) {
		this.startDate = startDate;
	}
	public String getStartDateDependency() {
		return startDateDependency;
	}
	public void setStartDateDependency(String startDateDependency) {
		this.startDateDependency = startDateDependency;
	}
	public Integer getStartDateDependencyAdjustment() {
		return startDateDependencyAdjustment;
	}
	public void setStartDateDependencyAdjustment(Integer startDateDependencyAdjustment) {
		this.startDateDependencyAdjustment = startDateDependencyAdjustment;
	}
	public Date getTargetDate() {
		return targetDate;
	}
	public void setTargetDate(Date targetDate) {
		this.targetDate = targetDate;
	}
	public String getTargetDateDependency() {
		return targetDateDependency;
	}
	public void setTargetDateDependency(String targetDateDependency) {
		this.targetDateDependency = targetDateDependency;
	}
	public Integer getTargetDateDependencyAdjustment() {
		return targetDateDependencyAdjustment;
	}
	public void setTargetDateDependencyAdjustment(Integer targetDateDependencyAdjustment) {
		this.targetDateDependencyAdjustment = targetDateDependencyAdjustment;
	}
	public String getAdvancedRule() {
		return advancedRule;
	}
	public void setAdvancedRule(String advancedRule) {
		this.advancedRule = advancedRule;
	}
	public String getAdvancedIds() {
		return advancedIds;
	}
	public void setAdvancedIds(String advancedIds) {
		this.advancedIds = advancedIds;
	}
	public String getStatusId() {
		return statusId;
	}
	public void setStatusId(String statusId) {
		this.statusId = statusId;
	}
	public String getOwnerId() {
		return ownerId;
	}
	public void setOwnerId(String ownerId) {
		this.ownerId = ownerId;
	}
	public String getPriorityId() {
		return priorityId;
	}
	public void setPriorityId(String priorityId) {
		this.priorityId = priorityId;
	}
	public String getTypeId() {
		return typeId;
	}
	public void setTypeId(String typeId) {
		this.typeId = typeId;
	}
	public BigDecimal getPercentage() {
		return percentage;
	}
	public void setPercentage(BigDecimal percentage) {
		this.percentage = percentage;
	}
	public String getPercentageModel() {
		return percentageModel;
	}
	public void setPercentageModel(String percentageModel) {
		this.percentageModel = percentageModel;
	}
	public Date getLastUpdated() {
		return lastUpdated;
	}
	public void setLastUpdated(Date lastUpdated) {
		this.lastUpdated = lastUpdated;
	}
	public String getDurationModel() {
		return durationModel;
	}
	public void setDurationModel(String durationModel) {
		this.durationModel = durationModel;
	}
	public String getWorkloadDistModel() {
		return workloadDistModel;
	}
	public void setWorkloadDistModel(String workloadDistModel) {
		this.workloadDistModel = workloadDistModel;
	}
	public String getExternalId() {
		return externalId;
	}
	public void setExternalId(String externalId) {
		this.externalId = externalId;
	}
	public List<ManHourResource> getManHourResources() {
		return manHourResources;
	}
	public void setManHourResources(List<ManHourResource> manHourResources) {
		this.manHourResources = manHourResources;
	}
	public List<CostResource> getCostResources() {
		return costResources;
	}
	public void setCostResources(List<CostResource> costResources) {
		this.costResources = costResources;
	}
}
