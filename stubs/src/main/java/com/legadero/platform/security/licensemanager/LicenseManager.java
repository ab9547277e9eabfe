// Stand-in for the backend host program, which cannot be had here: the licence check. This stand-in holds no licence, so every check is refused.
package com.legadero.platform.security.licensemanager;

public class LicenseManager {
    private static final LicenseManager instance = new LicenseManager();

    public static LicenseManager getInstance() { return instance; }

    public void initialize() {
        System.out.println("no licence found");
    }

    public void checkUserLimit(String userId) throws LicenseException {
        throw new LicenseException("no licence: user " + userId + " takes no seat");
    }
}
