/*
 * Holds one project's record as a plain bean that JAXB can bind: identifying strings, schedule
 * dates, planned, spent and baseline cost and man-hour amounts, override and calendar codes, and
 * collections of people ids and category values. Every field is private and reached only through a
 * getter and setter pair. Each setter stores its argument as given, with no checks, conversion or
 * defaults, so any field stays null until something sets it. Under JAXB's default public-member
 * access, each getter/setter pair becomes an XML element, so the accessor names, not the field
 * names, decide the element names.
 */
package com.galsano.domain.project;

import java.math.BigDecimal;
import java.util.Collection;
import java.util.Date;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * With no name given, JAXB takes the root element name from the class name, so renaming the class
 * changes the root element of marshalled documents.
 */
@XmlRootElement
public class Project {
	/**
	 * JAXB does not bind the private fields directly but reaches each one through its accessor
	 * pair, so a new field needs both a getter and a setter to be marshalled.
	 */
	private String id;
	private String department;
	private String group;
	private String type;
	private String status;
	private String lastDiscussion;
	private String requestorId;
	/**
	 * Dates are java.util.Date, which JAXB writes as xs:dateTime, so each date is written with a
	 * time of day.
	 */
	private Date requestDate;
	private Date plannedCompletionDate;
	private Date startDate;
	/**
	 * Costs, hours and the percentage use BigDecimal, so decimal amounts keep their exact value
	 * and scale; for example, 0.10 stays 0.10 rather than becoming a binary double.
	 */
	private BigDecimal plannedCost;
	private BigDecimal spentCost;
	private BigDecimal plannedManHours;
	private BigDecimal spentManHours;
	private String timesheetModel;
	private BigDecimal percentage;
	private String percentageModel;
	/**
	 * The time stamp is kept as a String, not a Date, so no date parsing or formatting happens on
	 * it here.
	 */
	private String timeStamp;
	/**
	 * The baseline fields sit beside the current start, completion, cost and man-hour fields and
	 * are set independently; nothing here copies one into the other.
	 */
	private Date baseLineStartDate;
	private Date baseLinePlannedCompletionDate;
	private BigDecimal baseLinePlannedCost;
	/**
	 * This currency string is separate from the one in currency, and the two are stored
	 * independently.
	 */
	private String currencyBLPC;
	private BigDecimal baseLinePlannedManHours;
	private String forcedHealth;
	/**
	 * The six override fields are plain strings with their own accessors; all their setters name
	 * the parameter cOverride, but each one writes only its own field.
	 */
	private String pCOverride;
    private String sCOverride;
    private String pMOverride;
    private String sMOverride;
    private String cDOverride;
    private String sDOverride;
    private String externalId;
    private String tDCalendar;
    private String tSCalendar;
    private String currency;
    private String processId;
    private String name;
    private String syncData;
    private String description;
    /**
     * The collection fields hold the caller's collection reference as it was set, with no copy,
     * and the getters return that same object, so changes made through it show up in this project.
     * A null collection and an empty one both marshal to no elements.
     */
    private Collection<String> resourceRollupStatuses;
    private Collection<String> members;
    private Collection<String> managers;
    private Collection<String> sponsors;
    private Collection<String> owners;
    private Collection<String> submittedTos;
    private Collection<String> notificationRecipients;
    private Collection<CategoryValue> categoryValues;
    
	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	public String getDepartment() {
		return department;
	}
	public void setDepartment(String department) {
		this.department = department;
	}
	public String getGroup() {
		return group;
	}
	public void setGroup(String group) {
		this.group = group;
	}
	public String getType() {
		return type;
	}
	public void setType(String type) {
		this.type = type;
	}
	public String getStatus() {
		return status;
	}
	public void setStatus(String status) {
		this.status = status;
	}
	public String getLastDiscussion() {
		return lastDiscussion;
	}
	public void setLastDiscussion(String lastDiscussion) {
		this.lastDiscussion = lastDiscussion;
	}
	public String getRequestorId() {
		return requestorId;
	}
	public void setRequestorId(String requestorId) {
		this.requestorId = requestorId;
	}
	public Date getRequestDate() {
		return requestDate;
	}
	public void setRequestDate(Date requestDate) {
		this.requestDate = requestDate;
	}
	public Date getPlannedCompletionDate() {
		return plannedCompletionDate;
	}
	public void setPlannedCompletionDate(Date plannedCompletionDate) {
		this.plannedCompletionDate = plannedCompletionDate;
	}
	public Date getStartDate() {
		return startDate;
	}
	public void setStartDate(Date startDate) {
		this.startDate = startDate;
	}
	public BigDecimal getPlannedCost() {
		return plannedCost;
	}
	public void setPlannedCost(BigDecimal plannedCost) {
		this.plannedCost = plannedCost;
	}
	public BigDecimal getSpentCost() {
		return spentCost;
	}
	public void setSpentCost(BigDecimal spentCost) {
		this.spentCost = spentCost;
	}
	public BigDecimal getPlannedManHours() {
		return plannedManHours;
	}
	public void setPlannedManHours(BigDecimal plannedManHours) {
		this.plannedManHours = plannedManHours;
	}
	public BigDecimal getSpentManHours() {
		return spentManHours;
	}
	public void setSpentManHours(BigDecimal spentManHours) {
		this.spentManHours = spentManHours;
	}
	public String getTimesheetModel() {
		return timesheetModel;
	}
	public void setTimesheetModel(String timesheetModel) {
		this.timesheetModel = timesheetModel;
	}
	public String getPercentageModel() {
		return percentageModel;
	}
	public void setPercentageModel(String percentageModel) {
		this.percentageModel = percentageModel;
	}
	public BigDecimal getPercentage() {
		return percentage;
	}
	public void setPercentage(BigDecimal percentage) {
		this.percentage = percentage;
	}
	public String getTimeStamp() {
		return timeStamp;
	}
	public void setTimeStamp(String timeStamp) {
		this.timeStamp = timeStamp;
	}
	public Date getBaseLineStartDate() {
		return baseLineStartDate;
	}
	public void setBaseLineStartDate(Date baseLineStartDate) {
		this.baseLineStartDate = baseLineStartDate;
	}
	public Date getBaseLinePlannedCompletionDate() {
		return baseLinePlannedCompletionDate;
	}
	public void setBaseLinePlannedCompletionDate(
			Date baseLinePlannedCompletionDate) {
		this.baseLinePlannedCompletionDate = baseLinePlannedCompletionDate;
	}
	public BigDecimal getBaseLinePlannedCost() {
		return baseLinePlannedCost;
	}
	public void setBaseLinePlannedCost(BigDecimal baseLinePlannedCost) {
		this.baseLinePlannedCost = baseLinePlannedCost;
	}
	public String getCurrencyBLPC() {
		return currencyBLPC;
	}
	public void setCurrencyBLPC(String currencyBLPC) {
		this.currencyBLPC = currencyBLPC;
	}
	public BigDecimal getBaseLinePlannedManHours() {
		return baseLinePlannedManHours;
	}
	public void setBaseLinePlannedManHours(BigDecimal baseLinePlannedManHours) {
		this.baseLinePlannedManHours = baseLinePlannedManHours;
	}
	public String getForcedHealth() {
		return forcedHealth;
	}
	public void setForcedHealth(String forcedHealth) {
		this.forcedHealth = forcedHealth;
	}
	/**
	 * JAXB derives the element name from this getter's name, so renaming any accessor changes the
	 * marshalled element name even though the field is still pCOverride.
	 */
	public String getPCOverride() {
		return pCOverride;
	}
	public void setPCOverride(String cOverride) {
		pCOverride = cOverride;
	}
	public String getSCOverride() {
		return sCOverride;
	}
	public void setSCOverride(String cOverride) {
		sCOverride = cOverride;
	}
	public String getPMOverride() {
		return pMOverride;
	}
	public void setPMOverride(String cOverride) {
		pMOverride = cOverride;
	}
	public String getSMOverride() {
		return sMOverride;
	}
	public void setSMOverride(String cOverride) {
		sMOverride = cOverride;
	}
	public String getCDOverride() {
		return cDOverride;
	}
	public void setCDOverride(String cOverride) {
		cDOverride = cOverride;
	}
	public String getSDOverride() {
		return sDOverride;
	}
	public void setSDOverride(String cOverride) {
		sDOverride = cOverride;
	}
	public String getExternalId() {
		return externalId;
	}
	public void setExternalId(String externalId) {
		this.externalId = externalId;
	}
	/**
	 * The two calendar fields are stored as strings; their setters both take a parameter named
	 * calendar but write different fields.
	 */
	public String getTDCalendar() {
		return tDCalendar;
	}
	public void setTDCalendar(String calendar) {
		tDCalendar = calendar;
	}
	public String getTSCalendar() {
		return tSCalendar;
	}
	public void setTSCalendar(String calendar) {
		tSCalendar = calendar;
	}
	public String getCurrency() {
		return currency;
	}
	public void setCurrency(String currency) {
		this.currency = currency;
	}
	public Collection<String> getResourceRollupStatuses() {
		return resourceRollupStatuses;
	}
	public void setResourceRollupStatuses(Collection<String> resourceRollupStatuses) {
		this.resourceRollupStatuses = resourceRollupStatuses;
	}
	public String getProcessId() {
		return processId;
	}
	public void setProcessId(String processId) {
		this.processId = processId;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public String getSyncData() {
		return syncData;
	}
	public void setSyncData(String syncData) {
		this.syncData = syncData;
	}
	public String getDescription() {
		return description;
	}
	public void setDescription(String description) {
		this.description = description;
	}
	public Collection<String> getMembers() {
		return members;
	}
	/**
	 * Stores the given collection itself; passing null clears the members.
	 */
	public void setMembers(Collection<String> members) {
		this.members = members;
	}
	public Collection<String> getManagers() {
		return managers;
	}
	public void setManagers(Collection<String> managers) {
		this.managers = managers;
	}
	public Collection<String> getSponsors() {
		return sponsors;
	}
	public void setSponsors(Collection<String> sponsors) {
		this.sponsors = sponsors;
	}
	public Collection<String> getOwners() {
		return owners;
	}
	public void setOwners(Collection<String> owners) {
		this.owners = owners;
	}
	public Collection<String> getSubmittedTos() {
		return submittedTos;
	}
	public void setSubmittedTos(Collection<String> submittedTos) {
		this.submittedTos = submittedTos;
	}
	public Collection<String> getNotificationRecipients() {
		return notificationRecipients;
	}
	public void setNotificationRecipients(Collection<String> notificationRecipients) {
		this.notificationRecipients = notificationRecipients;
	}
	public Collection<CategoryValue> getCategoryValues() {
		return categoryValues;
	}
	/**
	 * Replaces the whole collection reference and does not merge with any values already held.
	 */
	public void setCategoryValues(Collection<CategoryValue> categoryValues) {
		this.categoryValues = categoryValues;
	}
}
