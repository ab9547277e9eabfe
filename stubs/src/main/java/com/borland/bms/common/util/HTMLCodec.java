// Stand-in for the backend host program, which cannot be had here: HTML entity encoding, handed on to Apache Commons Text.
package com.borland.bms.common.util;

import org.apache.commons.text.StringEscapeUtils;

public class HTMLCodec {
    private static final HTMLCodec instance = new HTMLCodec();

    public static HTMLCodec getInstance() { return instance; }

    public String encode(String s) { return StringEscapeUtils.escapeHtml4(s); }
    public String decode(String s) { return StringEscapeUtils.unescapeHtml4(s); }
}
