// Stand-in for the backend host program, which cannot be had here: a backend error.
package com.borland.bms.common.exception;

public class SecurityException extends Exception {

    public SecurityException(String message) {
        super(message);
    }
}
