/*
 * Wraps android.util.Log behind the static enabled switch: d logs a message unchanged, while e
 * splits a long message into numbered 2000-character pieces at error level.
 */
package com.unionpay.addon;

import android.util.Log;

public class Logger {
    private static int DEFAULT_CHUNK_SIZE = 2000;
    public static boolean enabled = true;
    private static String TAG = "UnionpayControls";

    public static void d(String tag, String msg) {
        if (enabled) Log.d(tag, msg);
    }

    public static void e(String tag, String message) {
        if (enabled) {
            int max_str_length = message.length();
            int last = 0;
            int length = last + DEFAULT_CHUNK_SIZE;
            // Writes up to 100 pieces, tagged tag0, tag1 and so on, so text past 200000 characters
            // is not logged.
            for (int i = 0; i < 100; i++) {
                if (max_str_length <= length) {
                    Log.e(tag + i, message.substring(last, max_str_length));
                    return;
                }
                Log.e(tag + i, message.substring(last, length));
                last = length;
                length += DEFAULT_CHUNK_SIZE;
            }
        }
    }
}
