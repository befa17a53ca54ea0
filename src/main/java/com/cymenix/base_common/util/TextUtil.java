package com.cymenix.base_common.util;

public class TextUtil {

    /**
     * Keeps the first {@code head} and last {@code tail} characters and stars the rest; text too
     * short to mask, or null, is returned as it is.
     */
    public static String maskMiddle(int head, String text, int tail) {
        // Example: maskMiddle(3, "13900000001", 4) gives "139****0001". With 7 characters or fewer
        // the text comes back unmasked.
        if (text == null || text.length() <= head + tail) {
            return text;
        }
        StringBuilder masked = new StringBuilder(text.substring(0, head));
        for (int i = head; i < text.length() - tail; i++) {
            masked.append('*');
        }
        return masked.append(text.substring(text.length() - tail)).toString();
    }
}
