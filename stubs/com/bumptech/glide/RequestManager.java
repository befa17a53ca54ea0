// Stand-in for Glide 3's RequestManager: load(String) and the obfuscated a(String)/a(Integer).
package com.bumptech.glide;

import android.content.Context;

public class RequestManager {
    private final Context context;

    RequestManager(Context context) {
        this.context = context;
    }

    public DrawableTypeRequest load(String url) {
        return new DrawableTypeRequest(context, url);
    }

    public DrawableTypeRequest a(String url) {
        return load(url);
    }

    public DrawableTypeRequest a(Integer resId) {
        return new DrawableTypeRequest(context, resId);
    }
}
