// Stand-in for the backend host program, which cannot be had here: a backend error.
package com.legadero.platform.database;

public class UserDoesNotExistException extends UserManagementException {

    public UserDoesNotExistException() {
        super("user does not exist");
    }

    public UserDoesNotExistException(String message) {
        super(message);
    }
}
