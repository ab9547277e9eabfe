// Stand-in for the backend host program, which cannot be had here: a backend error.
package com.legadero;

public class LegaderoException extends Exception {

    public LegaderoException(String message) {
        super(message);
    }
}
