// Stand-in for the backend host program, which cannot be had here: a project status record.
package com.borland.bms.platform.status;

public class ProjectStatus {
    private String statusId;
    private String name;
    private String description;
    private String color;
    private Boolean trackingEnforced;

    public String getStatusId() { return statusId; }
    public void setStatusId(String statusId) { this.statusId = statusId; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getDescription() { return description; }
    public void setDescription(String description) { this.description = description; }
    public String getColor() { return color; }
    public Boolean getTrackingEnforced() { return trackingEnforced; }
}
