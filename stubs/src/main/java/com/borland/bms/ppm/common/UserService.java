// Stand-in for the backend host program, which cannot be had here: the users with their profiles, role ids and capacities.
package com.borland.bms.ppm.common;

import com.borland.bms.platform.user.User;
import com.borland.bms.platform.user.UserCapacity;
import com.borland.bms.platform.user.UserProfile;
import com.borland.bms.ppm.project.Project;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;

public class UserService {
    private final Store<User> users = new Store<User>(User::getUserId, User::setUserId);
    private final Map<String, UserProfile> profiles = new HashMap<String, UserProfile>();
    private final Map<String, List<String>> roleIds = new HashMap<String, List<String>>();
    private final Map<String, List<UserCapacity>> capacities = new HashMap<String, List<UserCapacity>>();

    public User getUser(String userId) { return users.get(userId); }

    public User getUserByUserName(String userName) {
        for (User user : users.all()) {
            if (user.getUserName().equals(userName)) return user;
        }
        return null;
    }

    public void saveUser(User user) { users.save(user); }
    public UserProfile getUserProfile(String userId) { return profiles.get(userId); }
    public void saveUserProfile(UserProfile profile) { profiles.put(profile.getUserId(), profile); }

    public Collection<String> getUserRoleIds(String userId) {
        List<String> ids = roleIds.get(userId);
        return ids == null ? new ArrayList<String>() : new ArrayList<String>(ids);
    }

    public void saveUserRoleIds(String userId, Collection<String> ids) {
        roleIds.put(userId, new ArrayList<String>(ids));
    }

    public List<UserCapacity> getUserCapacity(String userId) {
        List<UserCapacity> list = capacities.get(userId);
        return list == null ? new ArrayList<UserCapacity>() : list;
    }

    /** Replaces the user's capacities; one without id gets a new one. */
    public void saveUserCapacities(String userId, Collection<UserCapacity> userCapacities) {
        for (UserCapacity capacity : userCapacities) {
            if (capacity.getUserCapacityId() == null) capacity.setUserCapacityId(Store.newId());
        }
        capacities.put(userId, new ArrayList<UserCapacity>(userCapacities));
    }

    public void enableUser(String userId) { users.get(userId).setDisabled(false); }
    public void disableUser(String userId) { users.get(userId).setDisabled(true); }

    public List<User> getDisabledUsers() {
        List<User> result = new ArrayList<User>();
        for (User user : users.all()) {
            if (user.isDisabled()) result.add(user);
        }
        return result;
    }

    public List<UserProfile> getAllUserProfiles() {
        List<UserProfile> result = new ArrayList<UserProfile>();
        for (User user : users.all()) {
            if (profiles.containsKey(user.getUserId())) result.add(profiles.get(user.getUserId()));
        }
        return result;
    }

    public List<UserProfile> getAllEnabledUserProfiles() {
        List<UserProfile> result = getAllUserProfiles();
        result.removeIf(profile -> users.get(profile.getUserId()).isDisabled());
        return result;
    }

    public List<UserProfile> getAllManagers() { return namedOnProjects(Project::getProjectManagers); }
    public List<UserProfile> getAllOwners() { return namedOnProjects(Project::getProjectOwners); }
    public List<UserProfile> getAllSponsors() { return namedOnProjects(Project::getProjectSponsors); }
    public List<UserProfile> getAllSubmittedTos() { return namedOnProjects(Project::getProjectSubmittedTos); }

    public List<UserProfile> getAllRequestors() {
        return namedOnProjects(project -> project.getRequestorId() == null
                ? new ArrayList<String>() : List.of(project.getRequestorId()));
    }

    /** The profiles of the users named in one role on any stored project. */
    private List<UserProfile> namedOnProjects(Function<Project, Collection<String>> role) {
        Set<String> userIds = new LinkedHashSet<String>();
        for (Project project : ServiceFactory.getInstance().getProjectService().getAllProjects()) {
            userIds.addAll(role.apply(project));
        }
        List<UserProfile> result = new ArrayList<UserProfile>();
        for (String userId : userIds) {
            if (profiles.containsKey(userId)) result.add(profiles.get(userId));
        }
        return result;
    }

    /** Drops the user with all of the user's records. */
    public void removeUser(String userId) {
        users.delete(userId);
        profiles.remove(userId);
        roleIds.remove(userId);
        capacities.remove(userId);
    }
}
