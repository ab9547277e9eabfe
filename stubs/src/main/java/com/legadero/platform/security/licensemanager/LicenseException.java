// Stand-in for the backend host program, which cannot be had here: a backend error.
package com.legadero.platform.security.licensemanager;

import com.legadero.LegaderoException;

public class LicenseException extends LegaderoException {

    public LicenseException(String message) {
        super(message);
    }
}
