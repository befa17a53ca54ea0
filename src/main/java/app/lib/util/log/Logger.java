package app.lib.util.log;

import android.util.Log;

/**
 * Logs under the simple name of the class it was made for.
 */
public class Logger {
    private final String tag;

    public Logger(Class<?> clazz) {
        this.tag = clazz.getSimpleName();
    }

    /**
     * t must not be null. A throwable without a message logs the text "null" as its message, and
     * the stack trace is kept either way.
     */
    public void e(Throwable t) {
        Log.e(tag, String.valueOf(t.getMessage()), t);
    }
}
