/*
 * Converts between dp, sp and pixels with the application's display metrics: multiplying by
 * density or scaledDensity gives pixels, and dividing goes back. The int variants round by adding
 * 0.5 before truncating.
 */
package app.density;

import app.context.AppContext;

public class DensityUtils {

    protected DensityUtils() {
    }

    public static float dpToPx(float dpValue) {
        return dpValue * AppContext.getDisplayMetrics2().density;
    }

    public static float pxToDp(float pxValue) {
        return pxValue / AppContext.getDisplayMetrics2().density;
    }

    /**
     * scaledDensity also folds in the user's font size setting, so sp results differ from dp
     * whenever that scale is not 1.
     */
    public static float pxToSp(float pxValue) {
        return pxValue / AppContext.getDisplayMetrics2().scaledDensity;
    }

    public static float spToPx(float spValue) {
        return spValue * AppContext.getDisplayMetrics2().scaledDensity;
    }

    public static int dpToPxInt(int dpValue) {
        // Example: 10 dp at density 2.75 gives 27.5 + 0.5 = 28.0, cast to 28.
        return (int) (dpValue * AppContext.getDisplayMetrics2().density + 0.5F);
    }

    public static int pxToDpInt(int pxValue) {
        return (int) (pxValue / AppContext.getDisplayMetrics2().density + 0.5F);
    }

    public static int pxToSpInt(int pxValue) {
        return (int) (pxValue / AppContext.getDisplayMetrics2().scaledDensity + 0.5F);
    }

    public static int spToPxInt(int spValue) {
        return (int) (spValue * AppContext.getDisplayMetrics2().scaledDensity + 0.5F);
    }
}
