// Stand-in for the backend host program, which cannot be had here: a task type record.
package com.borland.bms.platform.customcategory;

public class TaskType {
    private String typeId;
    private String name;
    private String description;

    public String getTypeId() { return typeId; }
    public void setTypeId(String typeId) { this.typeId = typeId; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getDescription() { return description; }
    public void setDescription(String description) { this.description = description; }
}
