/*
 * Carries one cost resource's fields for JAXB binding: id, name, comments, cost center and budget
 * class ids, and planned, spent and remaining cost. Each setter stores its argument unchanged with
 * no checks, and JAXB maps each getter/setter pair to an XML element.
 */
package com.galsano.domain.task;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public class CostResource {
	private String id;
	private String name;
	private String comments;
	private String costCenterId;
	private String budgetClassId;
	/**
	 * The cost amounts are Strings here, unlike the BigDecimal costs on Project, so no numeric
	 * parsing or arithmetic happens and any text is kept as given.
	 */
	private String plannedCost;
	private String spentCost;
	private String remainingCost;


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
	public String getBudgetClassId() {
		return budgetClassId;
	}
	public void setBudgetClassId(String budgetClassId) {
		this.budgetClassId = budgetClassId;
	}
	public String getPlannedCost() {
		return plannedCost;
	}
	public void setPlannedCost(String plannedCost) {
		this.plannedCost = plannedCost;
	}
	public String getSpentCost() {
		return spentCost;
	}
	public void setSpentCost(String spentCost) {
		this.spentCost = spentCost;
	}
	public String getRemainingCost() {
		return remainingCost;
	}
	public void setRemainingCost(String remainingCost) {
		this.remainingCost = remainingCost;
	}
	

}
