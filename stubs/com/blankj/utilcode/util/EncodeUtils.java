// Blankj AndroidUtilCode EncodeUtils replacement: base64Decode and base64Encode (NO_WRAP), urlEncode (UTF-8).
package com.blankj.utilcode.util;

import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public final class EncodeUtils {
    private EncodeUtils() {
    }

    public static byte[] base64Decode(String input) {
        return input == null || input.isEmpty() ? new byte[0] : Base64.decode(input, Base64.NO_WRAP);
    }

    public static byte[] base64Encode(String input) {
        return base64Encode(input == null ? null : input.getBytes());
    }

    public static byte[] base64Encode(byte[] input) {
        return input == null || input.length == 0 ? new byte[0] : Base64.encode(input, Base64.NO_WRAP);
    }

    public static String urlEncode(String input) {
        try {
            return input == null ? "" : URLEncoder.encode(input, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new AssertionError(e);
        }
    }
}
