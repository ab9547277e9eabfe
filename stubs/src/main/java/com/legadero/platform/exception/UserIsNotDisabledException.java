// Stand-in for the backend host program, which cannot be had here: a backend error.
package com.legadero.platform.exception;

import com.legadero.LegaderoException;

public class UserIsNotDisabledException extends LegaderoException {

    public UserIsNotDisabledException(String message) {
        super(message);
    }
}
