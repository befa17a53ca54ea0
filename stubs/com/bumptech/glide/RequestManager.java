// Stand-in for Glide 3's RequestManager: load(String) and load(Integer).
package com.bumptech.glide;

import android.content.Context;

/**
 * Tracks no lifecycle or requests, unlike Glide's RequestManager.
 */
public class RequestManager {
    private final Context context;

    RequestManager(Context context) {
        this.context = context;
    }

    public DrawableTypeRequest load(String url) {
        return new DrawableTypeRequest(context, url);
    }

    public DrawableTypeRequest load(Integer resId) {
        return new DrawableTypeRequest(context, resId);
    }
}
