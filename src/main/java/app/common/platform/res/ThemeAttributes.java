/*
 * Resolves a theme attribute against AppContext.getTheme2(); the result is written into the
 * caller's TypedValue and the boolean reports success.
 */
package app.common.platform.res;

import android.util.TypedValue;

import app.context.AppContext;

public class ThemeAttributes {

    private ThemeAttributes() {
    }

    public static boolean resolveAttribute(int resid, TypedValue outValue, boolean resolveRefs) {
        return AppContext.getTheme2().resolveAttribute(resid, outValue, resolveRefs);
    }
}
