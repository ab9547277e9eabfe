/*
 * Holds a flat row describing one user, returned by getTaskOwnerUserProfiles, with display names
 * stored beside their ids, such as managerName beside managerId and skillClassName beside
 * skillClassId. Every field is a String, the flag and numeric ones included, so no parsing or type
 * checking happens here.
 */
package com.galsano.domain.user;


import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public class UserView {
	private String userId;
	private String userName;
	/**
	 * fullName, fullNameDepartment and the other name fields are stored ready-made; nothing here
	 * builds them from parts.
	 */
	private String fullName;
	private String managerId;
	private String managerName;
	/**
	 * Like UserProfile, it exposes the password through a getter and setter, so JAXB marshals it
	 * whenever it is not null.
	 */
	private String passWord;
	/**
	 * loggedOn and disabled are text, not booleans; their accepted values are not defined here, so
	 * compare them as strings.
	 */
	private String loggedOn;
	/**
	 * Holds a single roleName and role type, unlike UserProfile, which holds a collection of role
	 * ids.
	 */
	private String roleName;
	private String roleTypeId;
	private String roleTypeName;
	private String disabled;
	private String departmentName;
	private String departmentId;
	private String fullNameDepartment;
	private String skillClassId;
	private String skillClassName;
	private String costCenterId;
	private String costCenterName;
	/**
	 * hoursPerDay is per day here, while UserProfile carries hoursPerWeek; both are Strings and
	 * nothing converts between them.
	 */
	private String hoursPerDay;
	/**
	 * Only the calendar name is carried, while UserProfile holds calendarId, so the two cannot be
	 * matched from these objects alone.
	 */
	private String calendarName;

	public String getUserId() {
		return userId;
	}
	public void setUserId(String userId) {
		this.userId = userId;
	}
	public String getUserName() {
		return userName;
	}
	public void setUserName(String userName) {
		this.userName = userName;
	}
	public String getFullName() {
		return fullName;
	}
	public void setFullName(String fullName) {
		this.fullName = fullName;
	}
	public String getManagerId() {
		return managerId;
	}
	public void setManagerId(String managerId) {
		this.managerId = managerId;
	}
	public String getManagerName() {
		return managerName;
	}
	public void setManagerName(String managerName) {
		this.managerName = managerName;
	}
	public String getPassWord() {
		return passWord;
	}
	public void setPassWord(String passWord) {
		this.passWord = passWord;
	}
	public String getLoggedOn() {
		return loggedOn;
	}
	public void setLoggedOn(String loggedOn) {
		this.loggedOn = loggedOn;
	}
	public String getRoleName() {
		return roleName;
	}
	public void setRoleName(String roleName) {
		this.roleName = roleName;
	}
	public String getRoleTypeId() {
		return roleTypeId;
	}
	public void setRoleTypeId(String roleTypeId) {
		this.roleTypeId = roleTypeId;
	}
	public String getRoleTypeName() {
		return roleTypeName;
	}
	public void setRoleTypeName(String roleTypeName) {
		this.roleTypeName = roleTypeName;
	}
	public String getDisabled() {
		return disabled;
	}
	public void setDisabled(String disabled) {
		this.disabled = disabled;
	}
	public String getDepartmentName() {
		return departmentName;
	}
	public void setDepartmentName(String departmentName) {
		this.departmentName = departmentName;
	}
	public String getDepartmentId() {
		return departmentId;
	}
	public void setDepartmentId(String departmentId) {
		this.departmentId = departmentId;
	}
	public String getFullNameDepartment() {
		return fullNameDepartment;
	}
	public void setFullNameDepartment(String fullNameDepartment) {
		this.fullNameDepartment = fullNameDepartment;
	}
	public String getSkillClassId() {
		return skillClassId;
	}
	public void setSkillClassId(String skillClassId) {
		this.skillClassId = skillClassId;
	}
	public String getSkillClassName() {
		return skillClassName;
	}
	public void setSkillClassName(String skillClassName) {
		this.skillClassName = skillClassName;
	}
	public String getCostCenterId() {
		return costCenterId;
	}
	public void setCostCenterId(String costCenterId) {
		this.costCenterId = costCenterId;
	}
	public String getCostCenterName() {
		return costCenterName;
	}
	public void setCostCenterName(String costCenterName) {
		this.costCenterName = costCenterName;
	}
	public String getHoursPerDay() {
		return hoursPerDay;
	}
	public void setHoursPerDay(String hoursPerDay) {
		this.hoursPerDay = hoursPerDay;
	}
	public String getCalendarName() {
		return calendarName;
	}
	public void setCalendarName(String calendarName) {
		this.calendarName = calendarName;
	}
}
