// Stand-in for the backend host program, which cannot be had here: tells listeners that a user changed.
package com.borland.bms.platform.user.event;

public class UserChangedEvent {
    private final String userId;
    private String userName;
    private String firstName;
    private String lastName;
    private String departmentId;
    private String managerId;
    private String skillClassId;
    private String skillClassPercentages;

    public UserChangedEvent(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) { this.userName = userName; }
    public void setFirstName(String firstName) { this.firstName = firstName; }
    public void setLastName(String lastName) { this.lastName = lastName; }
    public void setDepartmentId(String departmentId) { this.departmentId = departmentId; }
    public void setManagerId(String managerId) { this.managerId = managerId; }
    public void setSkillClassId(String skillClassId) { this.skillClassId = skillClassId; }
    public void setSkillClassPercentages(String skillClassPercentages) { this.skillClassPercentages = skillClassPercentages; }

    @Override
    public String toString() {
        return getClass().getSimpleName() + " " + userId + " " + userName + " (" + firstName + " " + lastName
                + ") department " + departmentId + " manager " + managerId + " skills " + skillClassId + " " + skillClassPercentages;
    }
}
