// Stand-in for the backend host program, which cannot be had here: user account actions.
package com.legadero.itimpact.actionhandlers.user;

import com.borland.bms.common.util.StringUtil;
import com.borland.bms.platform.user.User;
import com.borland.bms.ppm.common.ServiceFactory;
import com.legadero.itimpact.helper.PolicyCheck;
import com.legadero.itimpact.helper.PolicyCheckException;
import com.legadero.itimpact.helper.PolicyCheckFactory;
import com.legadero.platform.database.UserDoesNotExistException;
import com.legadero.platform.database.UserHasNoRolesException;
import com.legadero.platform.exception.UserIsNotDisabledException;
import com.legadero.platform.security.licensemanager.LicenseException;
import com.legadero.platform.security.licensemanager.LicenseManager;

public class UserBO {

    /**
     * Gives the user with that login the comma separated roles. A disabled user would take a
     * licence seat, so the licence is checked first.
     */
    public static void enableUserByLoginId(String adminId, String loginId, String roleIds) throws LicenseException,
            UserDoesNotExistException, UserHasNoRolesException, PolicyCheckException, UserIsNotDisabledException {
        User user = ServiceFactory.getInstance().getUserService().getUserByUserName(loginId);
        if (user == null) throw new UserDoesNotExistException("user " + loginId + " does not exist");
        if (StringUtil.isBlank(roleIds)) throw new UserHasNoRolesException("no roles for " + loginId);
        PolicyCheck policyCheck = PolicyCheckFactory.create(adminId);
        policyCheck.initialize(adminId);
        if (!policyCheck.canCDEUserAccounts()) throw new PolicyCheckException(adminId + " may not change user accounts");
        if (user.isDisabled()) LicenseManager.getInstance().checkUserLimit(user.getUserId());
        ServiceFactory.getInstance().getUserService().saveUserRoleIds(user.getUserId(), StringUtil.csvStringToList(roleIds));
    }
}
