/*
 * Holds one static Context and hands out its application context, along with the resources, theme,
 * assets, configuration and display metrics taken from it. Every getter goes through getContext,
 * so all of them throw NullPointerException until setContext has been called.
 */
package app.context;

import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.DisplayMetrics;

import androidx.annotation.NonNull;

public class AppContext {

    private static Context context;

    private AppContext() {
    }

    /**
     * Any Context may be passed; getContext unwraps it to the application context on each read, so
     * an activity given here is never handed out.
     */
    public static void setContext(@NonNull Context ctx) {
        context = ctx;
    }

    public static Configuration getConfiguration2() {
        return getResources2().getConfiguration();
    }

    // Requires setContext to have been called first.
    public static Context getContext() {
        synchronized (AppContext.class) {
            if (context == null)
                throw new NullPointerException("Call Base.initialize(context) within your Application onCreate() method.");
            return context.getApplicationContext();
        }
    }

    public static DisplayMetrics getDisplayMetrics2() {
        return getResources2().getDisplayMetrics();
    }

    public static Resources getResources2() {
        return getContext().getResources();
    }

    public static Resources.Theme getTheme2() {
        return getContext().getTheme();
    }

    public static AssetManager getAssets2() {
        return getContext().getAssets();
    }
}
