// Stand-in for the backend host program, which cannot be had here: shared helpers.
package com.legadero.util;

import java.util.ResourceBundle;

public class CommonFunctions {

    /** The display term for the key, from the named resource bundle. */
    public static String displayTermFromResourceBundle(String bundle, String key) {
        return ResourceBundle.getBundle(bundle).getString(key);
    }
}
