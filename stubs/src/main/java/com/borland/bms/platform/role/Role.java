// Stand-in for the backend host program, which cannot be had here: a role record.
package com.borland.bms.platform.role;

public class Role {
    private String roleId;
    private String roleName;
    private String description;

    public String getRoleId() { return roleId; }
    public void setRoleId(String roleId) { this.roleId = roleId; }
    public String getRoleName() { return roleName; }
    public void setRoleName(String roleName) { this.roleName = roleName; }
    public String getDescription() { return description; }
    public void setDescription(String description) { this.description = description; }
}
