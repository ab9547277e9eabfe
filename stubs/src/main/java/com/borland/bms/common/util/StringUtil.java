// Stand-in for the backend host program, which cannot be had here: string helpers.
package com.borland.bms.common.util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class StringUtil {

    public static boolean isBlank(String s) { return s == null || s.trim().isEmpty(); }

    /** The comma separated values, trimmed; none for a blank text. */
    public static List<String> csvStringToList(String csv) {
        List<String> values = new ArrayList<String>();
        if (isBlank(csv)) return values;
        for (String value : Arrays.asList(csv.split(",", -1))) values.add(value.trim());
        return values;
    }
}
