// Stand-in for the backend host program, which cannot be had here: what a user may do. Administrators are the users holding the Administrator role.
package com.legadero.itimpact.helper;

import com.borland.bms.platform.user.UserProfile;
import com.borland.bms.ppm.common.ServiceFactory;
import com.borland.bms.ppm.common.UserService;
import com.borland.bms.teamfocus.task.Task;
import com.legadero.itimpact.data.UserView;

import java.util.Vector;

public class PolicyCheck {
    private String userId;
    private String projectId;

    public void initialize(String userId) {
        this.userId = userId;
    }

    public void initialize(String userId, String projectId) {
        this.userId = userId;
        this.projectId = projectId;
    }

    public boolean canCDEUserAccounts() {
        for (String roleId : ServiceFactory.getInstance().getUserService().getUserRoleIds(userId)) {
            if ("Administrator".equals(ServiceFactory.getInstance().getRoleService().getRole(roleId).getRoleName())) return true;
        }
        return false;
    }

    /** Administrators may delete any task, other users the tasks they own. */
    public boolean canDeleteTask(String taskId) {
        if (canCDEUserAccounts()) return true;
        Task task = ServiceFactory.getInstance().getTaskService().getTaskDetail(projectId, taskId);
        return task != null && userId.equals(task.getOwnerId());
    }

    /** Tasks may go to any enabled user. */
    public Vector<UserView> getPermittedTaskOwners() {
        UserService users = ServiceFactory.getInstance().getUserService();
        Vector<UserView> owners = new Vector<UserView>();
        for (UserProfile profile : users.getAllEnabledUserProfiles()) {
            owners.add(new UserView(users.getUser(profile.getUserId()), profile));
        }
        return owners;
    }
}
