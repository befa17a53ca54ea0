/*
 * Reads screen and system bar sizes in pixels, and the current display rotation. Screen sizes come
 * from the default display: Display.getSize on Honeycomb MR2 and later, and the deprecated
 * getWidth and getHeight before it. Bar heights come from the theme's actionBarSize attribute or
 * from the platform's status_bar_height and navigation_bar_height dimensions, each giving 0 when
 * the lookup fails. isLandscape and isPortrait both derive from getDisplayRotation, so they
 * reflect rotation from the device's natural orientation, not the window's width and height.
 */
package ui.util;

import app.model.Rotation;
import app.device.DisplayUtil;
import app.common.platform.os.VersionCheck;
import app.common.platform.res.ResourceLookup;
import app.common.platform.res.ThemeAttributes;
import app.common.platform.res.TypedValueUtils;

import android.annotation.TargetApi;
import android.graphics.Point;
import android.os.Build;
import android.util.TypedValue;
import android.view.Display;

/**
 * 屏幕工具类
 *
 */
public class ScreenUtils {

    private ScreenUtils() {

    }

    public static int getActionBarHeight() {
        TypedValue tv = new TypedValue();
        // Passing true makes the lookup follow references to the final value. Its complex
        // dimension data is then converted to pixels, and an unresolved attribute gives 0.
        if (ThemeAttributes.resolveAttribute(android.R.attr.actionBarSize, tv, true)) {
            return TypedValueUtils.complexToDimensionPixelSize(tv.data);
        } else {
            return 0;
        }
    }


    public static int getScreenHeight() {

        Display display = DisplayUtil.getDefaultDisplay();
        if (VersionCheck.isAtLeast(Build.VERSION_CODES.HONEYCOMB_MR2)) {
            return getScreenHeight(display);
        } else {
            return display.getHeight();
        }
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB_MR2)
    private static int getScreenHeight(Display display) {
        Point outSize = new Point();
        display.getSize(outSize);
        return outSize.y;
    }

    /**
     * 获取虚拟导航条高度
     * <p/>
     *
     * @return 虚拟导航条高度 高度, 0：未找到该资源
     */
    public static int getNavBarHeight() {
        int navigationBarHeight = 0;
        // Looked up by name in the android package, where 0 means no such resource. This reads the
        // declared dimension only and does not check whether a navigation bar is on screen.
        int resNameId = ResourceLookup.getIdentifier("navigation_bar_height", "dimen", "android");
        if (resNameId > 0) {
            //获取NavigationBar的高度
            navigationBarHeight = ResourceLookup.getDimensionPixelSize(resNameId);
        }
        return navigationBarHeight;
    }

    public static Rotation getDisplayRotation() {
        // getRotation exists from API 8. Older releases fall back to the deprecated
        // getOrientation, and Rotation.fromValue maps either integer.
        if (VersionCheck.isAtLeast(8)) {
            return Rotation.fromValue(DisplayUtil.getDefaultDisplay().getRotation());
        }

        return Rotation.fromValue(DisplayUtil.getDefaultDisplay().getOrientation());
    }

    /**
     * 获取状态栏高度
     * <p/>
     *
     * @return 状态栏高度, 0：未找到该资源
     */
    public static int getStatusBarHeight() {
        int statusBarHeight = 0;
        int resNameId = ResourceLookup.getIdentifier("status_bar_height", "dimen", "android");
        if (resNameId > 0) {
            statusBarHeight = ResourceLookup.getDimensionPixelSize(resNameId);
        }
        return statusBarHeight;
    }

    /**
     * Same value as getActionBarHeight, taken from the theme's actionBarSize.
     */
    public static int getToolbarHeight() {
        return getActionBarHeight();
    }

    public static int getScreenWidth() {

        Display display = DisplayUtil.getDefaultDisplay();
        if (VersionCheck.isAtLeast(Build.VERSION_CODES.HONEYCOMB_MR2)) {
            return getScreenWidth(display);
        } else {
            return display.getWidth();
        }

    }


    @TargetApi(Build.VERSION_CODES.HONEYCOMB_MR2)
    private static int getScreenWidth(Display display) {
        Point outSize = new Point();
        display.getSize(outSize);
        return outSize.x;
    }

    public static boolean isLandscape() {
        Rotation rotation = getDisplayRotation();
        // Only 90 and 270 degrees count as landscape. A phone turned sideways reports DEGREES_90
        // and gives true, while a device whose natural orientation is already landscape reports
        // DEGREES_0 and gives false.
        return rotation == Rotation.DEGREES_90 || rotation == Rotation.DEGREES_270;
    }


    public static boolean isPortrait() {
        Rotation rotation = getDisplayRotation();
        return rotation == Rotation.DEGREES_0 || rotation == Rotation.DEGREES_180;
    }
}
