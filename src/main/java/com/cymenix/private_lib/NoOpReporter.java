package com.cymenix.private_lib;

import android.util.Log;

/**
 * Debug log of the network layer.
 */
public class NoOpReporter {
    public static void log(String tag, String msg) {
        // Writes every message to Logcat at debug level under the given tag.
        Log.d(tag, msg);
    }
}
