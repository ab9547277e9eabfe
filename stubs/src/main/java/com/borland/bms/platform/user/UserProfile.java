// Stand-in for the backend host program, which cannot be had here: the profile record of a user.
package com.borland.bms.platform.user;

import com.borland.bms.ppm.common.ServiceFactory;

public class UserProfile {
    private String userId;
    private String firstName;
    private String lastName;
    private String middleInitial;
    private String title;
    private String departmentName;
    private String departmentId;
    private String departmentCode;
    private String field1;
    private String field2;
    private String field3;
    private String field4;
    private String field5;
    private String field6;
    private String emailAddress;
    private String skillClassId;
    private String skillClassPercentages;
    private String costCenterId;
    private String hoursPerWeek;
    private String calendarId;
    private String managerId;
    private String laborRate;
    private String currencyLR;
    private String externalId;
    private String locale;

    public String getUserId() { return userId; }
    public void setUserId(String userId) { this.userId = userId; }
    public String getFirstName() { return firstName; }
    public void setFirstName(String firstName) { this.firstName = firstName; }
    public String getLastName() { return lastName; }
    public void setLastName(String lastName) { this.lastName = lastName; }
    public String getMiddleInitial() { return middleInitial; }
    public void setMiddleInitial(String middleInitial) { this.middleInitial = middleInitial; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getDepartmentName() { return departmentName; }
    public void setDepartmentName(String departmentName) { this.departmentName = departmentName; }
    public String getDepartmentId() { return departmentId; }
    public void setDepartmentId(String departmentId) { this.departmentId = departmentId; }
    public String getDepartmentCode() { return departmentCode; }
    public void setDepartmentCode(String departmentCode) { this.departmentCode = departmentCode; }
    public String getField1() { return field1; }
    public void setField1(String field1) { this.field1 = field1; }
    public String getField2() { return field2; }
    public void setField2(String field2) { this.field2 = field2; }
    public String getField3() { return field3; }
    public void setField3(String field3) { this.field3 = field3; }
    public String getField4() { return field4; }
    public void setField4(String field4) { this.field4 = field4; }
    public String getField5() { return field5; }
    public void setField5(String field5) { this.field5 = field5; }
    public String getField6() { return field6; }
    public void setField6(String field6) { this.field6 = field6; }
    public String getEmailAddress() { return emailAddress; }
    public void setEmailAddress(String emailAddress) { this.emailAddress = emailAddress; }
    public String getSkillClassId() { return skillClassId; }
    public void setSkillClassId(String skillClassId) { this.skillClassId = skillClassId; }
    public String getSkillClassPercentages() { return skillClassPercentages; }
    public void setSkillClassPercentages(String skillClassPercentages) { this.skillClassPercentages = skillClassPercentages; }
    public String getCostCenterId() { return costCenterId; }
    public void setCostCenterId(String costCenterId) { this.costCenterId = costCenterId; }
    public String getHoursPerWeek() { return hoursPerWeek; }
    public void setHoursPerWeek(String hoursPerWeek) { this.hoursPerWeek = hoursPerWeek; }
    public String getCalendarId() { return calendarId; }
    public void setCalendarId(String calendarId) { this.calendarId = calendarId; }
    public String getManagerId() { return managerId; }
    public void setManagerId(String managerId) { this.managerId = managerId; }
    public String getLaborRate() { return laborRate; }
    public void setLaborRate(String laborRate) { this.laborRate = laborRate; }
    public String getCurrencyLR() { return currencyLR; }
    public void setCurrencyLR(String currencyLR) { this.currencyLR = currencyLR; }
    public String getExternalId() { return externalId; }
    public void setExternalId(String externalId) { this.externalId = externalId; }
    public String getLocale() { return locale; }
    public void setLocale(String locale) { this.locale = locale; }

    public String getUserName() {
        User user = ServiceFactory.getInstance().getUserService().getUser(userId);
        return user == null ? null : user.getUserName();
    }
}
