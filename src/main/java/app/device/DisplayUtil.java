/*
 * Thin static wrappers that send display lookup and immediate view removal through the window
 * manager obtained from SystemServices.
 */
package app.device;

import android.view.Display;
import android.view.View;

public class DisplayUtil {
    private DisplayUtil() { }

    public static Display getDefaultDisplay() {
        return SystemServices.getWindowManager().getDefaultDisplay();
    }

    public static void removeView(View view) {
        SystemServices.getWindowManager().removeViewImmediate(view);
    }
}
