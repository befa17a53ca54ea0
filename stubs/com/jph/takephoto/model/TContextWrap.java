// TakePhoto 4.x TContextWrap: the activity a permission check runs against.
package com.jph.takephoto.model;

import android.app.Activity;

public final class TContextWrap {
    private final Activity activity;

    private TContextWrap(Activity activity) {
        this.activity = activity;
    }

    public static TContextWrap of(Activity activity) {
        return new TContextWrap(activity);
    }

    public Activity getActivity() {
        return activity;
    }
}
