// Stand-in for the backend host program, which cannot be had here: a project record.
package com.borland.bms.ppm.project;

import com.borland.bms.common.currency.Money;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class Project {
    private String id;
    private String department;
    private String group;
    private String type;
    private String status;
    private String lastDiscussion;
    private String requestorId;
    private Date requestDate;
    private Date plannedCompletionDate;
    private Date startDate;
    private Money plannedCost;
    private Money spentCost;
    private BigDecimal plannedManHours;
    private BigDecimal spentManHours;
    private String timesheetModel;
    private String timeStamp;
    private Date baseLineStartDate;
    private Date baseLinePlannedCompletionDate;
    private Money baseLinePlannedCost;
    private BigDecimal baseLinePlannedManHours;
    private String forcedHealth;
    private String PCOverride;
    private String SCOverride;
    private String PMOverride;
    private String SMOverride;
    private String CDOverride;
    private String SDOverride;
    private String externalId;
    private String TDCalendar;
    private String TSCalendar;
    private String currency;
    private String processId;
    private String name;
    private String description;
    private String syncData;
    private List<RESOURCE_STATUS> resourceRollupStatusList;
    private final List<String> projectMembers = new ArrayList<String>();
    private final List<String> projectManagers = new ArrayList<String>();
    private final List<String> projectOwners = new ArrayList<String>();
    private final List<String> projectSubmittedTos = new ArrayList<String>();
    private final List<String> projectSponsors = new ArrayList<String>();
    private final List<String> projectNotificationRecipients = new ArrayList<String>();

    /** The status of a resource; its id is its name. */
    public enum RESOURCE_STATUS {
        PROPOSED, APPROVED, COMMITTED;

        public String getResourceStatusId() { return name(); }
        public static RESOURCE_STATUS fromResourceStatusId(String id) { return valueOf(id); }
    }

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getDepartment() { return department; }
    public void setDepartment(String department) { this.department = department; }
    public String getGroup() { return group; }
    public void setGroup(String group) { this.group = group; }
    public String getType() { return type; }
    public void setType(String type) { this.type = type; }
    public String getStatus() { return status; }
    public void setStatus(String status) { this.status = status; }
    public String getLastDiscussion() { return lastDiscussion; }
    public void setLastDiscussion(String lastDiscussion) { this.lastDiscussion = lastDiscussion; }
    public String getRequestorId() { return requestorId; }
    public void setRequestorId(String requestorId) { this.requestorId = requestorId; }
    public Date getRequestDate() { return requestDate; }
    public void setRequestDate(Date requestDate) { this.requestDate = requestDate; }
    public Date getPlannedCompletionDate() { return plannedCompletionDate; }
    public void setPlannedCompletionDate(Date plannedCompletionDate) { this.plannedCompletionDate = plannedCompletionDate; }
    public Date getStartDate() { return startDate; }
    public void setStartDate(Date startDate) { this.startDate = startDate; }
    public Money getPlannedCost() { return plannedCost; }
    public void setPlannedCost(Money plannedCost) { this.plannedCost = plannedCost; }
    public Money getSpentCost() { return spentCost; }
    public void setSpentCost(Money spentCost) { this.spentCost = spentCost; }
    public BigDecimal getPlannedManHours() { return plannedManHours; }
    public void setPlannedManHours(BigDecimal plannedManHours) { this.plannedManHours = plannedManHours; }
    public BigDecimal getSpentManHours() { return spentManHours; }
    public void setSpentManHours(BigDecimal spentManHours) { this.spentManHours = spentManHours; }
    public String getTimesheetModel() { return timesheetModel; }
    public void setTimesheetModel(String timesheetModel) { this.timesheetModel = timesheetModel; }
    public String getTimeStamp() { return timeStamp; }
    public void setTimeStamp(String timeStamp) { this.timeStamp = timeStamp; }
    public Date getBaseLineStartDate() { return baseLineStartDate; }
    public void setBaseLineStartDate(Date baseLineStartDate) { this.baseLineStartDate = baseLineStartDate; }
    public Date getBaseLinePlannedCompletionDate() { return baseLinePlannedCompletionDate; }
    public void setBaseLinePlannedCompletionDate(Date baseLinePlannedCompletionDate) { this.baseLinePlannedCompletionDate = baseLinePlannedCompletionDate; }
    public Money getBaseLinePlannedCost() { return baseLinePlannedCost; }
    public void setBaseLinePlannedCost(Money baseLinePlannedCost) { this.baseLinePlannedCost = baseLinePlannedCost; }
    public BigDecimal getBaseLinePlannedManHours() { return baseLinePlannedManHours; }
    public void setBaseLinePlannedManHours(BigDecimal baseLinePlannedManHours) { this.baseLinePlannedManHours = baseLinePlannedManHours; }
    public String getForcedHealth() { return forcedHealth; }
    public void setForcedHealth(String forcedHealth) { this.forcedHealth = forcedHealth; }
    public String getPCOverride() { return PCOverride; }
    public void setPCOverride(String PCOverride) { this.PCOverride = PCOverride; }
    public String getSCOverride() { return SCOverride; }
    public void setSCOverride(String SCOverride) { this.SCOverride = SCOverride; }
    public String getPMOverride() { return PMOverride; }
    public void setPMOverride(String PMOverride) { this.PMOverride = PMOverride; }
    public String getSMOverride() { return SMOverride; }
    public void setSMOverride(String SMOverride) { this.SMOverride = SMOverride; }
    public String getCDOverride() { return CDOverride; }
    public void setCDOverride(String CDOverride) { this.CDOverride = CDOverride; }
    public String getSDOverride() { return SDOverride; }
    public void setSDOverride(String SDOverride) { this.SDOverride = SDOverride; }
    public String getExternalId() { return externalId; }
    public void setExternalId(String externalId) { this.externalId = externalId; }
    public String getTDCalendar() { return TDCalendar; }
    public void setTDCalendar(String TDCalendar) { this.TDCalendar = TDCalendar; }
    public String getTSCalendar() { return TSCalendar; }
    public void setTSCalendar(String TSCalendar) { this.TSCalendar = TSCalendar; }
    public String getCurrency() { return currency; }
    public void setCurrency(String currency) { this.currency = currency; }
    public String getProcessId() { return processId; }
    public void setProcessId(String processId) { this.processId = processId; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getDescription() { return description; }
    public void setDescription(String description) { this.description = description; }
    public String getSyncData() { return syncData; }
    public List<RESOURCE_STATUS> getResourceRollupStatusList() { return resourceRollupStatusList; }
    public void addProjectMember(String userId) { projectMembers.add(userId); }
    public List<String> getProjectMembers() { return projectMembers; }
    public void addProjectManager(String userId) { projectManagers.add(userId); }
    public List<String> getProjectManagers() { return projectManagers; }
    public void addProjectOwner(String userId) { projectOwners.add(userId); }
    public List<String> getProjectOwners() { return projectOwners; }
    public void addProjectSubmittedTo(String userId) { projectSubmittedTos.add(userId); }
    public List<String> getProjectSubmittedTos() { return projectSubmittedTos; }
    public void addProjectSponsor(String userId) { projectSponsors.add(userId); }
    public List<String> getProjectSponsors() { return projectSponsors; }
    public void addProjectNotificationRecipient(String userId) { projectNotificationRecipients.add(userId); }
    public List<String> getProjectNotificationRecipients() { return projectNotificationRecipients; }
}
