// Stand-in for the backend host program, which cannot be had here: the role table.
package com.borland.bms.ppm.common;

import com.borland.bms.platform.role.Role;

public class RoleService {
    private final Store<Role> store = new Store<Role>(Role::getRoleId, Role::setRoleId);

    public Role getRole(String roleId) { return store.get(roleId); }
    public Role saveRole(Role role) { return store.save(role); }
}
