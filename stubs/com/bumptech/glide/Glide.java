// Stand-in for Glide 3's com.bumptech.glide.Glide entry points as the app calls them (with, clear).
package com.bumptech.glide;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

public class Glide {
    public static RequestManager with(Context context) {
        return new RequestManager(context);
    }

    public static RequestManager with(androidx.fragment.app.Fragment fragment) {
        return new RequestManager(fragment.requireContext());
    }

    /**
     * Glide 3 shows the placeholder here, not null.
     */
    public static void clear(View view) {
        DrawableTypeRequest.PENDING.remove(view);
        if (view instanceof ImageView) ((ImageView) view).setImageDrawable(null);
    }
}
