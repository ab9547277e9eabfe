// Stand-in for the backend host program, which cannot be had here: a backend error.
package com.legadero.itimpact.helper;

import com.legadero.LegaderoException;

public class PolicyCheckException extends LegaderoException {

    public PolicyCheckException(String message) {
        super(message);
    }
}
