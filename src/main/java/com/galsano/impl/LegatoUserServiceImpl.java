/*
 * Exposes user-account reads and writes as a web service endpoint, translating between the
 * platform's user objects (User, platform profile, capacities, role ids, user views) and this
 * service's own domain objects. Reads look a user up through the ServiceFactory user service, then
 * copy the result field by field with the reading copyProfile overload, passing free text through
 * decode. Writes first pass checkMayAdministerUsers, then copy the domain profile back with
 * encode, save profile, role ids and capacities, and publish a user event. After any change,
 * invalidateUser schedules a delayed HTTP post so the local web application drops its cached copy
 * of that user. The class keeps no state of its own, and creation must save the User first so that
 * every later step has its generated id.
 */
package com.galsano.impl;

import com.borland.bms.common.config.LegatoConfig;
import com.borland.bms.common.util.BmsEncryption;
import com.borland.bms.common.util.BmsEncryptionFactory;
import com.borland.bms.common.util.StringUtil;
import com.borland.bms.platform.user.User;
import com.borland.bms.platform.user.UserCapacity;
import com.borland.bms.platform.user.UserInfo;
import com.borland.bms.platform.user.event.UserCapacityChangedEvent;
import com.borland.bms.platform.user.event.UserChangedEvent;
import com.borland.bms.platform.user.event.UserCreatedEvent;
import com.borland.bms.ppm.common.ServiceFactory;
import com.google.common.base.Joiner;
import com.legadero.LegaderoException;
import com.legadero.itimpact.actionhandlers.user.UserBO;
import com.legadero.itimpact.actionmanager.SystemManager;
import com.legadero.itimpact.data.UserViewSet;
import com.legadero.itimpact.helper.PolicyCheck;
import com.legadero.itimpact.helper.PolicyCheckException;
import com.legadero.itimpact.helper.PolicyCheckFactory;
import com.legadero.platform.database.UserDoesNotExistException;
import com.legadero.platform.database.UserHasNoRolesException;
import com.legadero.platform.database.UserManagementException;
import com.legadero.platform.exception.UserIsNotDisabledException;
import com.legadero.platform.security.licensemanager.LicenseException;
import com.legadero.platform.security.licensemanager.LicenseManager;
import com.galsano.api.LegatoUserService;
import com.galsano.domain.user.Capacity;
import com.galsano.domain.user.Role;
import com.galsano.domain.user.UserProfile;
import com.galsano.domain.user.UserSkillClass;
import com.galsano.domain.user.UserView;
import com.galsano.exception.DataNotFoundException;
import com.galsano.exception.PermissionDeniedException;
import com.galsano.exception.SystemException;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Properties;
import java.util.Timer;
import java.util.TimerTask;
import java.util.Vector;

import javax.jws.WebService;

import org.apache.commons.httpclient.HttpClient;
import org.apache.commons.httpclient.methods.PostMethod;

/**
 * Implementation of the LegatoUserService. <br/>
 * 
 * 
 */
@WebService(endpointInterface = "com.galsano.api.LegatoUserService")
public class LegatoUserServiceImpl extends BaseServiceImpl implements LegatoUserService {

    /*
     * (non-Javadoc)
     * 
     * @see com.galsano.api.LegatoUserService#getUserProfile(java.lang.String)
     */
    @Override
    public UserProfile getUserProfile(final String userName) throws DataNotFoundException, PermissionDeniedException {

        // The returned id is discarded here, unlike in checkMayAdministerUsers, where the same
        // call seeds the policy check.
        getCurrentUserId();
        User user = ServiceFactory.getInstance().getUserService().getUserByUserName(userName);
        // An unknown user name becomes a DataNotFoundException carrying that name, never a null
        // result.
        if (user == null) {
            throw new DataNotFoundException(userName + " not found");
        }

        UserProfile userProfile = new UserProfile();
        // The profile is fetched by the user id, so the name lookup above must succeed before this
        // point.
        com.borland.bms.platform.user.UserProfile profile = ServiceFactory.getInstance().getUserService()
                .getUserProfile(user.getUserId());
        copyProfile(userProfile, profile);
        // Role ids are filled only on this single-user path; every profile list built through
        // toUserProfileCollection leaves them unset.
        userProfile.setRoleIds(ServiceFactory.getInstance().getUserService().getUserRoleIds(profile.getUserId()));

        return userProfile;
    }

    @Override
    public Collection<String> getAllDisabledUserNames() throws PermissionDeniedException {
        // Only the names are kept from each disabled user's info; with no disabled users the
        // result is an empty list.
        List<String> result = new ArrayList<String>();
        for (UserInfo userInfo : ServiceFactory.getInstance().getUserService().getDisabledUsers()) {
            result.add(userInfo.getUserName());
        }
        return result;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.galsano.api.LegatoUserService#getAllUserProfiles()
     */
    @Override
    public Collection<UserProfile> getAllUserProfiles() throws DataNotFoundException, PermissionDeniedException {
        // Any exception, including one raised while copying a single profile, is printed and makes
        // the whole call return null instead of a declared exception.
        try {
            return toUserProfileCollection(ServiceFactory.getInstance().getUserService().getAllUserProfiles());
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.galsano.api.LegatoUserService#getAllEnabledUserProfiles()
     */
    @Override
    public Collection<UserProfile> getAllEnabledUserProfiles() throws DataNotFoundException, PermissionDeniedException {
        // Same conversion and same null-on-exception handling as getAllUserProfiles, applied only
        // to enabled users.
        try {
            return toUserProfileCollection(ServiceFactory.getInstance().getUserService().getAllEnabledUserProfiles());
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Converts in list order. Each element costs two more user-service lookups inside copyProfile
     * (the User record and its capacities), so the work grows with the number of profiles.
     */
    private Collection<UserProfile> toUserProfileCollection(final List<com.borland.bms.platform.user.UserProfile> profiles) {
        List<UserProfile> result = new ArrayList<UserProfile>();
        for (com.borland.bms.platform.user.UserProfile profile : profiles) {
            UserProfile userProfile = new UserProfile();
            copyProfile(userProfile, profile);
            result.add(userProfile);
        }
        return result;
    }

    @Override
    public Collection<UserView> getTaskOwnerUserProfiles() throws DataNotFoundException, PermissionDeniedException {
        // The policy check is created and then initialized with the same caller id before it is
        // asked which task owners this caller may use. The result goes through whichever
        // toUserViewCollection overload matches its type.
        PolicyCheck policyCheck = PolicyCheckFactory.create(getCurrentUserId());
        policyCheck.initialize(getCurrentUserId());
        return toUserViewCollection(policyCheck.getPermittedTaskOwners());
    }

    @Override
    public Collection<UserProfile> getManagerUserProfiles() throws DataNotFoundException, PermissionDeniedException {
        // Managers, owners, requestors, sponsors and submitted-to users all go through the same
        // conversion, so none of these lists carries role ids.
        return toUserProfileCollection(ServiceFactory.getInstance().getUserService().getAllManagers());
    }

    @Override
    public Collection<UserProfile> getOwnerUserProfiles() throws DataNotFoundException, PermissionDeniedException {
        return toUserProfileCollection(ServiceFactory.getInstance().getUserService().getAllOwners());
    }

    @Override
    public Collection<UserProfile> getRequestorUserProfiles() throws DataNotFoundException, PermissionDeniedException {
        return toUserProfileCollection(ServiceFactory.getInstance().getUserService().getAllRequestors());
    }

    @Override
    public Collection<UserProfile> getSponsorUserProfiles() throws DataNotFoundException, PermissionDeniedException {
        return toUserProfileCollection(ServiceFactory.getInstance().getUserService().getAllSponsors());
    }

    @Override
    public Collection<UserProfile> getSubmittedToUserProfiles() throws DataNotFoundException, PermissionDeniedException {
        return toUserProfileCollection(ServiceFactory.getInstance().getUserService().getAllSubmittedTos());
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.galsano.api.LegatoUserService#getUserRoles(java.lang.String)
     */
    @Override
    public Collection<Role> getUserRoles(final String userName) throws DataNotFoundException, PermissionDeniedException {
        // Like getUserProfile, a name with no user becomes a DataNotFoundException rather than an
        // empty collection.
        User user = ServiceFactory.getInstance().getUserService().getUserByUserName(userName);
        if (user == null) {
            throw new DataNotFoundException(userName + " not found");
        }
        Collection<String> roleIds = ServiceFactory.getInstance().getUserService().getUserRoleIds(user.getUserId());
        Collection<Role> result = new ArrayList<Role>();
        for (String roleId : roleIds) {
            // Each role id costs one role-service lookup. The id is copied as is, while name and
            // description pass through decode.
            com.borland.bms.platform.role.Role libraryRole = ServiceFactory.getInstance().getRoleService()
                    .getRole(roleId);
            Role role = new Role();
            role.setId(libraryRole.getRoleId());
            role.setName(decode(libraryRole.getRoleName()));
            role.setDescription(decode(libraryRole.getDescription()));
            result.add(role);
        }
        return result;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.galsano.api.LegatoUserService#updateUserRoles(java.lang.String, java.util.Collection)
     */
    @Override
    public boolean updateUserRoles(final String userName,
            final Collection<String> roleIds) throws DataNotFoundException, PermissionDeniedException {
        try {
            // Role ids are joined with commas, so ["r1","r2"] becomes "r1,r2" and an empty
            // collection becomes an empty string. The user is then enabled by login id with those
            // roles on behalf of the current caller.
            UserBO.enableUserByLoginId(getCurrentUserId(), userName, Joiner.on(",").join(roleIds));
        } catch (LicenseException e) {
            throw new PermissionDeniedException(e);
        } catch (UserDoesNotExistException e) {
            throw new DataNotFoundException(userName + " not found");
        } catch (UserHasNoRolesException e) {
            e.printStackTrace();
            return false;
        } catch (PolicyCheckException e) {
            e.printStackTrace();
            return false;
        } catch (UserIsNotDisabledException e) {
            e.printStackTrace();
        }
        return true;
    }

    /**
     * Walks the values of the set's backing map, so the output order is that map's iteration
     * order, not a sorted one.
     */
    private Collection<UserView> toUserViewCollection(final UserViewSet userViewSet) {
        Collection<UserView> uvl = new ArrayList<UserView>();
        for (com.legadero.itimpact.data.UserView userView : userViewSet.getLocalHashMap().values()) {
            UserView uv = new UserView();
            copyView(uv, userView);
            uvl.add(uv);
        }
        return uvl;
    }

    /**
     * An index walk over the Vector keeps the source order in the result.
     */
    private Collection<UserView> toUserViewCollection(final Vector<com.legadero.itimpact.data.UserView> userViews) {
        Collection<UserView> uvl = new ArrayList<UserView>();
        for (int i = 0; i < userViews.size(); i++) {
            com.legadero.itimpact.data.UserView userView = userViews.get(i);
            UserView uv = new UserView();
            copyView(uv, userView);
            uvl.add(uv);
        }
        return uvl;
    }

    /**
     * Reading direction: the argument order (domain first, platform second) selects this overload
     * over the writing one. The user name comes from a separate User lookup by the profile's id.
     */
    private void copyProfile(final UserProfile userProfile, final com.borland.bms.platform.user.UserProfile profile) {
        User user = ServiceFactory.getInstance().getUserService().getUser(profile.getUserId());

        userProfile.setUserId(profile.getUserId());
        userProfile.setUserName(user.getUserName());
        // Free-text and monetary fields pass through decode, while ids, codes, calendar, manager,
        // external id and locale are copied unchanged.
        userProfile.setFirstName(decode(profile.getFirstName()));
        userProfile.setLastName(decode(profile.getLastName()));
        userProfile.setMiddleInitial(decode(profile.getMiddleInitial()));
        userProfile.setTitle(decode(profile.getTitle()));
        userProfile.setDepartmentName(decode(profile.getDepartmentName()));
        userProfile.setDepartmentId(profile.getDepartmentId());
        userProfile.setDepartmentCode(profile.getDepartmentCode());
        userProfile.setField1(decode(profile.getField1()));
        userProfile.setField2(decode(profile.getField2()));
        userProfile.setField3(decode(profile.getField3()));
        userProfile.setField4(decode(profile.getField4()));
        userProfile.setField5(decode(profile.getField5()));
        userProfile.setField6(decode(profile.getField6()));
        userProfile.setEmailAddress(decode(profile.getEmailAddress()));
        userProfile.setSkillClassId(profile.getSkillClassId());
        userProfile.setCostCenterId(profile.getCostCenterId());
        userProfile.setHoursPerWeek(decode(profile.getHoursPerWeek()));
        userProfile.setCalendarId(profile.getCalendarId());
        userProfile.setManagerId(profile.getManagerId());
        userProfile.setLaborRate(decode(profile.getLaborRate()));
        userProfile.setCurrencyLR(decode(profile.getCurrencyLR()));
        userProfile.setExternalId(profile.getExternalId());
        userProfile.setLocale(profile.getLocale());

        // fill skills
        List<String> skillClassIds = StringUtil.csvStringToList(profile.getSkillClassId());
        // Skill class ids and percentages are parallel comma-separated lists matched by position.
        // For example, ids "a,,b" with percentages "60,0,40" give a=60 and b=40: the blank id is
        // skipped, but the index still advances, so b keeps 40.
        List<String> skillClassPers = StringUtil.csvStringToList(profile.getSkillClassPercentages());
        List<UserSkillClass> skillClasses = new ArrayList<UserSkillClass>();
        int i = 0;
        for (String scId : skillClassIds) {
            UserSkillClass sp = new UserSkillClass();
            if (StringUtil.isBlank(scId)) {
                // Advancing the index before continue keeps it aligned with the percentage list.
                i++;
                continue;
            }
            sp.setId(scId);
            try {
                // A missing entry (index past the end of the list) or a non-numeric one is
                // swallowed, so the skill class is still added with its percentage left unset.
                sp.setPercentage(Integer.parseInt(skillClassPers.get(i)));
            } catch (Exception e) {
                // do nothing
            }
            skillClasses.add(sp);
            i++;
        }
        userProfile.setSkillClasses(skillClasses);

        // fill capacities
        Collection<Capacity> capacities = new ArrayList<Capacity>();
        // Capacities are read fresh for every profile, with one service call per user.
        for (UserCapacity uc : ServiceFactory.getInstance().getUserService().getUserCapacity(profile.getUserId())) {
            Capacity capacity = new Capacity();
            capacity.setName(decode(uc.getUserCapacityName()));
            capacity.setId(uc.getUserCapacityId());
            capacity.setStartDate(uc.getStartDate());
            capacity.setEndDate(uc.getEndDate());
            try {
                // A null daily capacity throws inside the try and leaves the value unset;
                // otherwise the BigDecimal becomes a double.
                capacity.setDailyCapacity(uc.getDailyCapacity().doubleValue());
            } catch (Exception e) {
                // do nothing
            }
            try {
                // The labor rate string is parsed into the daily rate, so "125.5" becomes 125.5. A
                // null or non-numeric string leaves the rate unset.
                capacity.setDailyRate(Double.parseDouble(uc.getLaborRate()));
            } catch (Exception e) {
                // do nothing
            }
            capacities.add(capacity);
        }
        userProfile.setCapacities(capacities);
    }

    /**
     * Writing direction: the argument order (platform first, domain second) selects this overload.
     * It only fills the passed platform profile and saves nothing itself.
     */
    private void copyProfile(final com.borland.bms.platform.user.UserProfile profile, final UserProfile userProfile) {

        // those who can be updated via this workflow
        profile.setFirstName(encode(userProfile.getFirstName()));
        profile.setLastName(encode(userProfile.getLastName()));
        profile.setMiddleInitial(encode(userProfile.getMiddleInitial()));
        profile.setTitle(encode(userProfile.getTitle()));
        profile.setDepartmentName(encode(userProfile.getDepartmentName()));
        profile.setDepartmentId(userProfile.getDepartmentId());
        profile.setDepartmentCode(userProfile.getDepartmentCode());
        profile.setField1(encode(userProfile.getField1()));
        profile.setField2(encode(userProfile.getField2()));
        profile.setField3(encode(userProfile.getField3()));
        profile.setField4(encode(userProfile.getField4()));
        profile.setField5(encode(userProfile.getField5()));
        profile.setField6(encode(userProfile.getField6()));
        profile.setEmailAddress(encode(userProfile.getEmailAddress()));
        // The raw skill class id is copied first and stays in place only when the domain profile
        // has no skill class list; otherwise the joined ids below overwrite it.
        profile.setSkillClassId(userProfile.getSkillClassId());
        profile.setCostCenterId(userProfile.getCostCenterId());
        profile.setHoursPerWeek(userProfile.getHoursPerWeek());
        profile.setCalendarId(userProfile.getCalendarId());
        profile.setManagerId(userProfile.getManagerId());
        profile.setLaborRate(userProfile.getLaborRate());
        profile.setCurrencyLR(userProfile.getCurrencyLR());
        profile.setExternalId(userProfile.getExternalId());
        profile.setLocale(userProfile.getLocale());
        // Builds the two parallel lists the reading side splits again. Skills a(60), b(no
        // percentage) and c(40) give ids "a,b,c" and percentages "60,,40"; the comma is appended
        // to both builders, so positions stay aligned even when a percentage is absent.
        StringBuilder skillClassIds = new StringBuilder();
        StringBuilder skillClassPers = new StringBuilder();
        if (userProfile.getSkillClasses() != null) {
            for (UserSkillClass scp : userProfile.getSkillClasses()) {
                if (skillClassIds.length() > 0) {
                    skillClassIds.append(",");
                    skillClassPers.append(",");
                }
                skillClassIds.append(scp.getId());
                if (scp.getPercentage() != null) {
                    skillClassPers.append(scp.getPercentage().intValue());
                }
            }
            profile.setSkillClassId(skillClassIds.toString());
            profile.setSkillClassPercentages(skillClassPers.toString());
        }

        // fill capacities
        Collection<UserCapacity> userCapacities = new ArrayList<UserCapacity>();
        if (userProfile.getCapacities() != null) {
            for (Capacity uc : userProfile.getCapacities()) {
                UserCapacity userCapacity = new UserCapacity();
                userCapacity.setUserCapacityName(uc.getName());
                userCapacity.setUserCapacityId(uc.getId());
                userCapacity.setStartDate(uc.getStartDate());
                userCapacity.setEndDate(uc.getEndDate());
                if (uc.getDailyCapacity() != null) {
                    userCapacity.setDailyCapacity(new BigDecimal(uc.getDailyCapacity().doubleValue()));
                }
                if (uc.getDailyRate() != null) {
                    userCapacity.setLaborRate(uc.getDailyRate() + "");
                }
                userCapacities.add(userCapacity);
            }
        }
        if (userCapacities.size() == 0) {
            UserCapacity userCapacity = new UserCapacity();
            userCapacity.setUserCapacityName("Default");
            userCapacities.add(userCapacity);
        }

    }

    /**
     * Copies a platform user view into the domain view. Display names are decoded, while ids,
     * flags and hours per day are copied as is.
     */
    private void copyView(final UserView userView, final com.legadero.itimpact.data.UserView profile) {
        userView.setUserId(profile.getUserId());
        userView.setUserName(profile.getUserName());
        userView.setFullName(decode(profile.getFullName()));
        userView.setManagerId(profile.getManagerId());
        userView.setManagerName(decode(profile.getManagerName()));
        userView.setLoggedOn(profile.getLoggedOn());
        userView.setRoleName(decode(profile.getRoleName()));
        userView.setRoleTypeId(profile.getRoleTypeId());
        userView.setRoleTypeName(decode(profile.getRoleTypeName()));
        userView.setDisabled(profile.getDisabled());
        userView.setDepartmentName(decode(profile.getDepartmentName()));
        userView.setDepartmentId(profile.getDepartmentId());
        userView.setFullNameDepartment(decode(profile.getFullNameDepartment()));
        userView.setSkillClassId(profile.getSkillClassId());
        userView.setSkillClassName(decode(profile.getSkillClassName()));
        userView.setCostCenterId(profile.getCostCenterId());
        userView.setCostCenterName(decode(profile.getCostCenterName()));
        userView.setHoursPerDay(profile.getHoursPerDay());
        userView.setCalendarName(decode(profile.getCalendarName()));
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.galsano.api.LegatoUserService#createUserProfile(com.galsano.domain.user.UserProfile)
     */
    @Override
    public UserProfile createUserProfile(UserProfile userProfile) throws SystemException, PermissionDeniedException {

        // The permission check runs before anything is built or saved.
        checkMayAdministerUsers("create");
        try {
            // The password is encrypted with the "cipher" encryption, and the record is flagged as
            // encrypted and not logged on before it is saved.
            BmsEncryption encryption = BmsEncryptionFactory.create("cipher");

            User newuser = new User();
            newuser.setUserName(userProfile.getUserName());
            newuser.setPassWord(encryption.encryptPassword(userProfile.getPassWord()));
            newuser.setEncrypted("Yes");
            newuser.setLoggedOn(false);

            try {
                // A failed save becomes a SystemException, and no profile is written.
                ServiceFactory.getInstance().getUserService().saveUser(newuser);
            } catch (Exception e) {
                throw new SystemException(e);
            }

            // The id generated by saveUser is copied into the request object, so the returned
            // profile carries it. Saving must therefore come before the license check and the
            // profile, which both need this id.
            userProfile.setUserId(newuser.getUserId());
            LicenseManager licenseManager = LicenseManager.getInstance();
            licenseManager.checkUserLimit(newuser.getUserId());

            // A fresh platform profile holding only the new id is filled from the request and
            // saved by the shared updateUserProfile helper, along with roles and capacities.
            com.borland.bms.platform.user.UserProfile profile = new com.borland.bms.platform.user.UserProfile();
            profile.setUserId(newuser.getUserId());

            userProfile = updateUserProfile(profile, userProfile);

            // notify listeners about the new user
            UserCreatedEvent uce = new UserCreatedEvent(profile.getUserId());
            uce.setDepartmentId(profile.getDepartmentId());
            uce.setFirstName(decode(profile.getFirstName()));
            uce.setLastName(decode(profile.getLastName()));
            uce.setManagerId(profile.getManagerId());
            uce.setSkillClassId(profile.getSkillClassId());
            uce.setSkillClassPercentages(profile.getSkillClassPercentages());
            uce.setUserName(profile.getUserName());
            ServiceFactory.getInstance().getFrameworkService().publish(uce);

            // clear the cache
            invalidateUser(profile.getUserId());

            return userProfile;

        } catch (LicenseException e) {
            e.printStackTrace();
            throw new PermissionDeniedException("license exception", e);
        } catch (Exception e) {
            e.printStackTrace();
            throw new SystemException(e);
        }
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.galsano.api.LegatoUserService#updateUserProfile(com.galsano.domain.user.UserProfile)
     */
    @Override
    public UserProfile updateUserProfile(UserProfile userProfile) throws DataNotFoundException,
            PermissionDeniedException {
        // The stored profile is loaded by id, so fields that copyProfile does not overwrite keep
        // their saved values.
        getCurrentUserId();
        checkMayAdministerUsers("update");
        com.borland.bms.platform.user.UserProfile profile = ServiceFactory.getInstance().getUserService().getUserProfile(userProfile.getUserId());
        if (profile == null) {
            throw new DataNotFoundException();
        }
        // After saving, listeners get a UserChangedEvent with decoded names and a separate
        // UserCapacityChangedEvent, because capacities are rewritten on every update.
        userProfile = updateUserProfile(profile, userProfile);

        // forward the changes
        UserChangedEvent uce = new UserChangedEvent(profile.getUserId());
        uce.setDepartmentId(profile.getDepartmentId());
        uce.setFirstName(decode(profile.getFirstName()));
        uce.setLastName(decode(profile.getLastName()));
        uce.setManagerId(profile.getManagerId());
        uce.setSkillClassId(profile.getSkillClassId());
        uce.setSkillClassPercentages(profile.getSkillClassPercentages());
        uce.setUserName(profile.getUserName());
        ServiceFactory.getInstance().getFrameworkService().publish(uce);
        ServiceFactory.getInstance().getFrameworkService().publish(new UserCapacityChangedEvent(profile.getUserId()));

        return userProfile;
    }

    /**
     * Shared by create and update, in this order: copy and save the profile, save role ids, save
     * capacities, then invalidate the cache. Role ids are saved only when non-null, so a null
     * collection leaves roles untouched while an empty one is passed on.
     */
    private UserProfile updateUserProfile(final com.borland.bms.platform.user.UserProfile profile,
            final UserProfile userProfile) throws DataNotFoundException, PermissionDeniedException {
        copyProfile(profile, userProfile);
        ServiceFactory.getInstance().getUserService().saveUserProfile(profile);

        if (userProfile.getRoleIds() != null) {
            ServiceFactory.getInstance().getUserService().saveUserRoleIds(profile.getUserId(), userProfile.getRoleIds());
        }

        Collection<UserCapacity> userCapacities = new ArrayList<UserCapacity>();
        if (userProfile.getCapacities() != null) {
            for (Capacity uc : userProfile.getCapacities()) {
                UserCapacity userCapacity = new UserCapacity();
                userCapacity.setUserCapacityName(uc.getName());
                userCapacity.setUserCapacityId(uc.getId());
                userCapacity.setStartDate(uc.getStartDate());
                userCapacity.setEndDate(uc.getEndDate());
                if (uc.getDailyCapacity() != null) {
                    // A daily capacity of 7.5 becomes a BigDecimal built from the double. A daily
                    // rate of 120.0 is stored as the string "120.0" through concatenation.
                    userCapacity.setDailyCapacity(new BigDecimal(uc.getDailyCapacity().doubleValue()));
                }
                if (uc.getDailyRate() != null) {
                    userCapacity.setLaborRate(uc.getDailyRate() + "");
                }
                userCapacities.add(userCapacity);
            }
        }
        // With null or empty capacities, a single capacity named "Default" with no id, dates or
        // rates is what gets saved for the user.
        if (userCapacities.size() == 0) {
            UserCapacity userCapacity = new UserCapacity();
            userCapacity.setUserCapacityName("Default");
            userCapacities.add(userCapacity);
        }
        ServiceFactory.getInstance().getUserService().saveUserCapacities(profile.getUserId(), userCapacities);
        // clear the cache
        invalidateUser(profile.getUserId());

        return userProfile;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.galsano.api.LegatoUserService#deleteUser(java.lang.String)
     */
    @Override
    public boolean deleteUser(final String userName) throws DataNotFoundException, PermissionDeniedException, SystemException {
        // The permission check comes before the lookup, so a caller without rights gets
        // PermissionDeniedException even for a name that does not exist.
        checkMayAdministerUsers("delete");
        try {
            User user = ServiceFactory.getInstance().getUserService().getUserByUserName(userName);

            if (user == null) {
                // The missing-user case is reported with a wrapped UserDoesNotExistException, the
                // same shape as the catch below produces.
                throw new DataNotFoundException(new UserDoesNotExistException());
            }

            // Removal goes through the administrator's admin cube. Its user-management failures
            // map to PermissionDeniedException and other platform failures to SystemException.
            SystemManager.getAdministrator().getAdminCube().removeUser(user.getUserId());

            invalidateUser(user.getUserId());

        } catch (UserDoesNotExistException e) {
            throw new DataNotFoundException(e);
        } catch (UserManagementException e) {
            throw new PermissionDeniedException(e);
        } catch (LegaderoException e) {
            throw new SystemException(e);
        }

        return true;
    }

    @Override
    public boolean enableUser(final String userName, final boolean enable) throws DataNotFoundException, PermissionDeniedException,
            SystemException {
        // Unlike deleteUser, an unknown name here returns false instead of throwing.
        checkMayAdministerUsers("enable");

        User user = ServiceFactory.getInstance().getUserService().getUserByUserName(userName);
        if (user == null) {
            return false;
        }

        if (enable) {
            // The flag picks the direction: true enables the user and false disables it, and in
            // both cases the cache is invalidated and true is returned.
            ServiceFactory.getInstance().getUserService().enableUser(user.getUserId());
        } else {
            ServiceFactory.getInstance().getUserService().disableUser(user.getUserId());
        }

        invalidateUser(user.getUserId());
        return true;
    }

    // refuses a caller who may not create, delete or edit user accounts
    private void checkMayAdministerUsers(final String action) throws PermissionDeniedException {
        // The policy is created and initialized with the caller id. canCDEUserAccounts gates every
        // write path, and the action word builds the message, for example "no permission to delete
        // user".
        PolicyCheck policyCheck = PolicyCheckFactory.create(getCurrentUserId());
        policyCheck.initialize(getCurrentUserId());
        if (!policyCheck.canCDEUserAccounts()) {
            throw new PermissionDeniedException("no permission to " + action + " user");
        }
    }

    // asks the local web application to drop its cached copy of the user, one second later
    private void invalidateUser(final String userId) {
        // Each call creates its own Timer. The task runs once, 1000 ms later, on that timer's
        // thread, so the service call returns before the cache is cleared.
        new Timer().schedule(new TimerTask() {

            @Override
            public void run() {
                // The port is read when the task runs, not when it is scheduled. If the property
                // is missing or empty, no request is sent at all.
                Properties props = LegatoConfig.getProperties();
                String portNumber = props.getProperty("legato.webserver.port");
                if (portNumber != null && portNumber.length() > 0) {
                    HttpClient httpClient = new HttpClient();
                    // Posts the invalidateUser command with the user id to the internal service
                    // servlet on the local host at the configured port.
                    PostMethod postMethod = new PostMethod("http://localhost:" + portNumber
                            + "/legatoppmweb/servlet/InternalServiceServlet");
                    postMethod.addParameter("command", "invalidateUser");
                    postMethod.addParameter("userId", userId);

                    // A failed post is only printed, because by this time the caller has already
                    // returned. The connection is released after the try whether or not the post
                    // succeeded.
                    try {
                        httpClient.executeMethod(postMethod);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    postMethod.releaseConnection();
                    postMethod = null;
                }
            }
        }, 1000L);
    }

}
