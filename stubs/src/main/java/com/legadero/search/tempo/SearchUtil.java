// Stand-in for the backend host program, which cannot be had here: turns search text into a search expression.
package com.legadero.search.tempo;

public class SearchUtil {

    /** The expression matches names that contain the text, ignoring case. */
    public static String searchData2Expression(String text) {
        return text == null ? "" : text.trim().toLowerCase();
    }
}
