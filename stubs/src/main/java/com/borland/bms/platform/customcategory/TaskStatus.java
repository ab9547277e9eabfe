// Stand-in for the backend host program, which cannot be had here: a task status record.
package com.borland.bms.platform.customcategory;

public class TaskStatus {
    private String statusId;
    private String name;
    private String description;

    public String getStatusId() { return statusId; }
    public void setStatusId(String statusId) { this.statusId = statusId; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getDescription() { return description; }
    public void setDescription(String description) { this.description = description; }
}
