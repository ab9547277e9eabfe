// Stand-in for the backend host program, which cannot be had here: a backend error.
package com.legadero.platform.database;

import com.legadero.LegaderoException;

public class ProjectDoesNotExistException extends LegaderoException {

    public ProjectDoesNotExistException(String message) {
        super(message);
    }
}
