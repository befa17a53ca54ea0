// Obfuscated Blankj EncryptUtils (a0): d = encryptMD5ToString (upper-case hex) over MessageDigest.
package com.blankj.utilcode.util;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class a0 {
    private a0() {
    }

    public static String d(String data) {
        return data == null ? "" : d(data.getBytes());
    }

    public static String d(byte[] data) {
        if (data == null || data.length == 0) {
            return "";
        }
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(data)) {
                hex.append(String.format("%02X", b & 0xff));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            return "";
        }
    }
}
