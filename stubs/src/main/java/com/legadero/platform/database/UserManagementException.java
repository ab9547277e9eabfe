// Stand-in for the backend host program, which cannot be had here: a backend error.
package com.legadero.platform.database;

import com.legadero.LegaderoException;

public class UserManagementException extends LegaderoException {

    public UserManagementException(String message) {
        super(message);
    }
}
