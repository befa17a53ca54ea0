package com.cymenix.base_common.util;

import android.text.Html;

public class StringUtils {

    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    /**
     * Length in which every character outside ASCII (a Chinese character, for example) counts 2.
     */
    public static int getLength(String text) {
        int length = 0;
        for (int i = 0; text != null && i < text.length(); i++) {
            // Example: "ab中" gives 1 + 1 + 2 = 4. Null or empty text gives 0.
            length += text.charAt(i) < 128 ? 1 : 2;
        }
        return length;
    }

    /**
     * Message content comes as HTML; null shows as empty text.
     */
    public static CharSequence toDisplayText(String content) {
        // Content that is not null is always parsed as HTML, so tags in plain text do not show.
        return content == null ? "" : Html.fromHtml(content);
    }
}
