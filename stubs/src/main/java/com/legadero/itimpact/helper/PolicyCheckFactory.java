// Stand-in for the backend host program, which cannot be had here: makes the permission check for a user.
package com.legadero.itimpact.helper;

public class PolicyCheckFactory {

    public static PolicyCheck create(String userId) {
        return new PolicyCheck();
    }
}
