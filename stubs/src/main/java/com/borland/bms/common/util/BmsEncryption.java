// Stand-in for the backend host program, which cannot be had here: the reversible cipher that passwords are stored with (AES from the JDK, text as Base64).
package com.borland.bms.common.util;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class BmsEncryption {
    private final SecretKeySpec key;

    BmsEncryption(byte[] key) {
        this.key = new SecretKeySpec(key, "AES");
    }

    public String encryptPassword(String password) {
        if (password == null) return null;
        return Base64.getEncoder().encodeToString(run(Cipher.ENCRYPT_MODE, password.getBytes(StandardCharsets.UTF_8)));
    }

    public String decryptPassword(String encrypted) {
        if (encrypted == null) return null;
        return new String(run(Cipher.DECRYPT_MODE, Base64.getDecoder().decode(encrypted)), StandardCharsets.UTF_8);
    }

    private byte[] run(int mode, byte[] input) {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(mode, key);
            return cipher.doFinal(input);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
