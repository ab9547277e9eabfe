// Stand-in for the backend host program, which cannot be had here: a backend error.
package com.legadero.platform.database;

public class UserHasNoRolesException extends UserManagementException {

    public UserHasNoRolesException(String message) {
        super(message);
    }
}
