// Obfuscated Blankj EncodeUtils (z): a = base64Decode, b = base64Encode, g = urlEncode (UTF-8).
package com.blankj.utilcode.util;

import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public final class z {
    private z() {
    }

    public static byte[] a(String input) {
        return input == null || input.isEmpty() ? new byte[0] : Base64.decode(input, Base64.NO_WRAP);
    }

    public static byte[] b(String input) {
        return b(input == null ? null : input.getBytes());
    }

    public static byte[] b(byte[] input) {
        return input == null || input.length == 0 ? new byte[0] : Base64.encode(input, Base64.NO_WRAP);
    }

    public static String g(String input) {
        try {
            return input == null ? "" : URLEncoder.encode(input, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new AssertionError(e);
        }
    }
}
