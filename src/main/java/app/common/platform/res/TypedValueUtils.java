/*
 * Converts a packed complex dimension to whole pixels using the display metrics supplied by
 * AppContext.
 */
package app.common.platform.res;

import android.util.TypedValue;

import app.context.AppContext;

public class TypedValueUtils {

    private TypedValueUtils() {
    }

    public static int complexToDimensionPixelSize(int data) {
        return TypedValue.complexToDimensionPixelSize(data, AppContext.getDisplayMetrics2());
    }
}
