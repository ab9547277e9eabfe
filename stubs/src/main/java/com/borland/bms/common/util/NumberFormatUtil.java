// Stand-in for the backend host program, which cannot be had here: number formatting.
package com.borland.bms.common.util;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class NumberFormatUtil {

    /** The number as plain text with the given count of decimals; null for null. */
    public static String convertFromBigDecimal(BigDecimal number, int decimals) {
        if (number == null) return null;
        return number.setScale(decimals, RoundingMode.HALF_UP).toPlainString();
    }
}
