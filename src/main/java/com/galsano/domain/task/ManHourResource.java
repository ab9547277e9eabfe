/*
 * Holds one man-hour allocation as a JAXB-bound bean, with its cost center, user, status and skill
 * class held as id strings, not nested objects, and three hour figures, planned, spent and
 * remaining, each paired with a model string. It is passed alone to
 * LegatoTaskService.addManHourResource and also travels inside Task.manHourResources.
 */
package com.galsano.domain.task;

import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public class ManHourResource {
	private String id;
	private String name;
	private String comments;
	/**
	 * These ids are references by string only; nothing here resolves them or checks that they
	 * exist.
	 */
	private String costCenterId;
	private String userId;
	private String statusId;
	private String skillClassId;
	/**
	 * Each hour amount has a matching model string; the class stores both and does not derive one
	 * from the other.
	 */
	private String plannedModel;
	/**
	 * BigDecimal keeps fractional hours exact and keeps the scale it was given, so 1.50 and 1.5
	 * are unequal under equals; any of these amounts may be null.
	 */
	private BigDecimal plannedHours;
	private String spentModel;
	private BigDecimal spentHours;
	private String remainingModel;
	private BigDecimal remainingHours;
	/**
	 * Not derived from the hour figures; spent and remaining are not used to compute it here, so
	 * it holds whatever value was set.
	 */
	private BigDecimal percentage;
	private String plannedManualDistribution;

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
	public String getComments() {
		return comments;
	}
	public void setComments(String comments) {
		this.comments = comments;
	}
	public String getCostCenterId() {
		return costCenterId;
	}
	public void setCostCenterId(String costCenterId) {
		this.costCenterId = costCenterId;
	}
	public String getUserId() {
		return userId;
	}
	public void setUserId(String userId) {
		this.userId = userId;
	}
	public String getStatusId() {
		return statusId;
	}
	public void setStatusId(String statusId) {
		this.statusId = statusId;
	}
	public String getSkillClassId() {
		return skillClassId;
	}
	public void setSkillClassId(String skillClassId) {
		this.skillClassId = skillClassId;
	}
	public String getPlannedModel() {
		return plannedModel;
	}
	public void setPlannedModel(String plannedModel) {
		this.plannedModel = plannedModel;
	}
	public BigDecimal getPlannedHours() {
		return plannedHours;
	}
	public void setPlannedHours(BigDecimal plannedHours) {
		this.plannedHours = plannedHours;
	}
	public String getSpentModel() {
		return spentModel;
	}
	public void setSpentModel(String spentModel) {
		this.spentModel = spentModel;
	}
	public BigDecimal getSpentHours() {
		return spentHours;
	}
	public void setSpentHours(BigDecimal spentHours) {
		this.spentHours = spentHours;
	}
	public String getRemainingModel() {
		return remainingModel;
	}
	public void setRemainingModel(String remainingModel) {
		this.remainingModel = remainingModel;
	}
	public BigDecimal getRemainingHours() {
		return remainingHours;
	}
	public void setRemainingHours(BigDecimal remainingHours) {
		this.remainingHours = remainingHours;
	}
	public BigDecimal getPercentage() {
		return percentage;
	}
	public void setPercentage(BigDecimal percentage) {
		this.percentage = percentage;
	}
	public String getPlannedManualDistribution() {
		return plannedManualDistribution;
	}
	public void setPlannedManualDistribution(String plannedManualDistribution) {
		this.plannedManualDistribution = plannedManualDistribution;
	}
}
