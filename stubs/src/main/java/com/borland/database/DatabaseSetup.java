// Stand-in for the backend host program, which cannot be had here: creates the in-memory store and loads the repository's seed records.
package com.borland.database;

import com.borland.bms.common.config.LegatoConfig;
import com.borland.bms.common.util.BmsEncryptionFactory;
import com.borland.bms.common.util.StringUtil;
import com.borland.bms.platform.role.Role;
import com.borland.bms.platform.user.User;
import com.borland.bms.platform.user.UserProfile;
import com.borland.bms.ppm.common.ServiceFactory;
import com.borland.bms.ppm.common.UserService;

import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

public class DatabaseSetup {

    /**
     * Loads seed.role.N as "name|description" and seed.user.N as
     * "login|password|first name|last name|email|role numbers", for N = 1, 2, ... in turn.
     */
    public void initialize() {
        Properties properties = LegatoConfig.getProperties();
        List<String> roleIds = new ArrayList<String>();
        for (int n = 1; properties.containsKey("seed.role." + n); n++) {
            String[] fields = properties.getProperty("seed.role." + n).split("\\|", -1);
            Role role = new Role();
            role.setRoleName(fields[0]);
            role.setDescription(fields[1]);
            roleIds.add(ServiceFactory.getInstance().getRoleService().saveRole(role).getRoleId());
        }
        UserService users = ServiceFactory.getInstance().getUserService();
        for (int n = 1; properties.containsKey("seed.user." + n); n++) {
            String[] fields = properties.getProperty("seed.user." + n).split("\\|", -1);
            User user = new User();
            user.setUserName(fields[0]);
            try {
                user.setPassWord(BmsEncryptionFactory.create("cipher").encryptPassword(fields[1]));
            } catch (com.borland.bms.common.exception.SecurityException e) {
                throw new IllegalStateException(e);
            }
            user.setEncrypted("Yes");
            users.saveUser(user);
            UserProfile profile = new UserProfile();
            profile.setUserId(user.getUserId());
            profile.setFirstName(fields[2]);
            profile.setLastName(fields[3]);
            profile.setEmailAddress(fields[4]);
            users.saveUserProfile(profile);
            List<String> userRoleIds = new ArrayList<String>();
            for (String number : StringUtil.csvStringToList(fields[5])) {
                userRoleIds.add(roleIds.get(Integer.parseInt(number) - 1));
            }
            users.saveUserRoleIds(user.getUserId(), userRoleIds);
        }
        System.out.println("store loaded: " + roleIds.size() + " roles, " + users.getAllUserProfiles().size() + " users");
    }
}
