/*
 * Static helpers that set a view's background from a drawable or from a drawable resource id. On
 * Jelly Bean and later they call setBackground, and before it the deprecated
 * setBackgroundDrawable. A null view is ignored.
 */
package ui.util;

import app.context.AppContext;
import app.common.platform.os.VersionCheck;

import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;

import androidx.annotation.DrawableRes;

/**
 * 背景工具
 *
 */
public class BackgroundUtils {

    /**
     * Private, so the class is used only through its static methods.
     */
    private BackgroundUtils() {

    }

    /**
     * 设置背景
     *
     * @param view       view
     * @param background background
     */
    public static void setViewBackground(View view, Drawable background) {
        if (view == null)
            return;

        if (VersionCheck.isAtLeast(Build.VERSION_CODES.JELLY_BEAN)) {
            view.setBackground(background);
        } else {
            //noinspection deprecation
            view.setBackgroundDrawable(background);
        }
    }


    /**
     * Loads the drawable through AppContext.getResources2() on every call, then applies it with
     * the same version split as setViewBackground.
     */
    public static void setViewBackgroundRes(View view, @DrawableRes int res) {
        if (view == null)
            return;

        if (VersionCheck.isAtLeast(Build.VERSION_CODES.JELLY_BEAN)) {
            view.setBackground(AppContext.getResources2().getDrawable(res));
        } else {
            //noinspection deprecation
            view.setBackgroundDrawable(AppContext.getResources2().getDrawable(res));
        }
    }
}
