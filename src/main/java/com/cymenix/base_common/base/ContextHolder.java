package com.cymenix.base_common.base;

import android.content.Context;

import app.context.AppContext;

/**
 * The application context for base_common code; it is the one held by app.context.AppContext.
 */
public class ContextHolder {

    private ContextHolder() {
    }

    /**
     * Asks AppContext on every call; this class keeps no copy.
     */
    public static Context getContext() {
        return AppContext.getContext();
    }
}
