// Stand-in for the backend host program, which cannot be had here: gives the cipher of a given name; only "cipher" is known.
package com.borland.bms.common.util;

import com.borland.bms.common.exception.SecurityException;

import java.nio.charset.StandardCharsets;

public class BmsEncryptionFactory {
    private static final byte[] CIPHER_KEY = "stand-in key 16b".getBytes(StandardCharsets.US_ASCII);

    public static BmsEncryption create(String name) throws SecurityException {
        if (!"cipher".equals(name)) throw new SecurityException("no cipher named " + name);
        return new BmsEncryption(CIPHER_KEY);
    }
}
