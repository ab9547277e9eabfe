// Stand-in for the backend host program, which cannot be had here: a user as user lists show one, read from the account (with its stored password) and the profile; what this
// stand-in does not hold (manager, role, cost center, skill class and calendar names) is null.
package com.legadero.itimpact.data;

import com.borland.bms.platform.user.User;
import com.borland.bms.platform.user.UserProfile;

public class UserView {
    private final User user;
    private final UserProfile profile;

    public UserView(User user, UserProfile profile) {
        this.user = user;
        this.profile = profile;
    }

    public String getUserId() { return user.getUserId(); }
    public String getUserName() { return user.getUserName(); }
    public String getFullName() { return profile.getFirstName() + " " + profile.getLastName(); }
    public String getManagerId() { return profile.getManagerId(); }
    public String getManagerName() { return null; }
    public String getPassWord() { return user.getPassWord(); }
    public String getLoggedOn() { return String.valueOf(user.isLoggedOn()); }
    public String getRoleName() { return null; }
    public String getRoleTypeId() { return null; }
    public String getRoleTypeName() { return null; }
    public String getDisabled() { return String.valueOf(user.isDisabled()); }
    public String getDepartmentName() { return profile.getDepartmentName(); }
    public String getDepartmentId() { return profile.getDepartmentId(); }
    public String getFullNameDepartment() { return null; }
    public String getSkillClassId() { return profile.getSkillClassId(); }
    public String getSkillClassName() { return null; }
    public String getCostCenterId() { return profile.getCostCenterId(); }
    public String getCostCenterName() { return null; }
    public String getHoursPerDay() { return null; }
    public String getCalendarName() { return null; }
}
