/*
 * Keeps display metrics in public static fields and converts between dp, sp and px with them. The
 * static initializer fills the fields from ContextHolder.getContext() on first use of the class,
 * without bar heights. initScreenMetrics refills them and adds the status and navigation bar
 * heights, and getScreenWidth and getScreenHeight call it while their value is still 0. The int
 * conversions read density and scaledDensity directly, and the float ones pass the cached
 * DisplayMetrics to TypedValue.applyDimension, so all of them depend on a context having been
 * found.
 */
package com.cymenix.base_common.util;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;

import com.cymenix.base_common.base.ContextHolder;

import java.lang.reflect.Field;

public class ScreenUtil {
    private static final String TAG = "v";
    /**
     * Share of screenMinSize used by computeContentSize.
     */
    private static double ratio = 0.85; // 内容框所占最小尺寸的比例

    /**
     * 屏幕宽度
     **/
    public static int screenWidth;
    /**
     * 屏幕高度
     **/
    public static int screenHeight;
    /**
     * 最小尺寸
     **/
    public static int screenMinSize;
    /**
     * 最大尺寸
     **/
    public static int screenMaxSize;
    /**
     * 密度因子
     **/
    public static float density;
    /**
     * 字体缩放
     **/
    public static float scaledDensity;
    /**
     * 水平像素密度-水平物理密度:x轴每英寸分布的像素数
     **/
    public static float xdpi;
    /**
     * 垂直像素密度-垂直物理密度:y轴每英寸分布的像素数
     **/
    public static float ydpi;
    /**
     * 像素密度(dpi)
     **/
    public static int densityDpi;
    /**
     * 内容框大小
     **/
    public static int contentSize;

    /**
     * Also serves as getStatusBarHeight's cache: once non-zero it is returned without another
     * lookup.
     */
    public static int statusBarHeight;
    public static int navigationBarHeight;

    /**
     * Read by applyDimension; it stays null until an init method receives a non-null context.
     */
    private static DisplayMetrics displayMetrics;


    /**
     * 获得屏幕宽度
     */
    public static int getScreenWidth() {
        // 0 means that no metrics have been read yet, so the first call triggers a full init
        // including the bar heights.
        if (screenWidth == 0)
            initScreenMetrics(ContextHolder.getContext());

        return screenWidth;
    }

    /**
     * 获得屏幕高度
     */
    public static int getScreenHeight() {
        if (screenHeight == 0)
            initScreenMetrics(ContextHolder.getContext());
        return screenHeight;
    }


    /**
     * 获取屏幕的宽度与高度, 密度
     */
    public static void initScreenMetrics2(Context context) {
        if (context == null)
            return;
        displayMetrics = context.getApplicationContext().getResources().getDisplayMetrics();
        screenWidth = displayMetrics.widthPixels;
        screenHeight = displayMetrics.heightPixels;
        // Min and max are independent of orientation; 1080x2340 gives screenMinSize 1080 and
        // screenMaxSize 2340 in either rotation.
        screenMinSize = (screenWidth > screenHeight) ? screenHeight : screenWidth;
        screenMaxSize = screenWidth < screenHeight ? screenHeight : screenWidth;
        density = displayMetrics.density;
        scaledDensity = displayMetrics.scaledDensity;
        xdpi = displayMetrics.xdpi;
        ydpi = displayMetrics.ydpi;
        densityDpi = displayMetrics.densityDpi;
        Log.d(TAG, "screenWidth=" + screenWidth + " screenHeight=" + screenHeight + " density=" + density);
    }

    // 初始化屏幕显示度量类
    static {
        // Runs once, when the class is first used; a null context there leaves every field at 0
        // until initScreenMetrics is called.
        ScreenUtil.initScreenMetrics2(ContextHolder.getContext());
    }

    /**
     * 计算内容框的尺寸
     */
    public static int computeContentSize() {
        // Example: screenMinSize 1080 gives (int)(1080 * 0.85) = 918. The result is also stored in
        // contentSize, and it is 0 before the metrics are read.
        return contentSize = (int) (screenMinSize * ratio);
    }

    /**
     * 获取屏幕尺寸与密度
     */
    public static void initScreenMetrics(Context context) {
        if (context == null)
            return;
        displayMetrics = context.getApplicationContext().getResources().getDisplayMetrics();
        screenWidth = displayMetrics.widthPixels;
        screenHeight = displayMetrics.heightPixels;
        screenMinSize = (screenWidth > screenHeight) ? screenHeight : screenWidth;
        screenMaxSize = screenWidth < screenHeight ? screenHeight : screenWidth;
        density = displayMetrics.density;
        scaledDensity = displayMetrics.scaledDensity;
        xdpi = displayMetrics.xdpi;
        ydpi = displayMetrics.ydpi;
        densityDpi = displayMetrics.densityDpi;
        statusBarHeight = getStatusBarHeight(context);
        navigationBarHeight = getNavigationBarHeight(context);
        Log.d(TAG, "screenWidth=" + screenWidth + " screenHeight=" + screenHeight + " density=" + density);
    }

    /**
     * 获取虚拟按键的高度
     */
    public static int getNavigationBarHeight(Context context) {
        Resources resources = context.getResources();
        // getIdentifier returns 0 when the platform has no such dimen, and 0 is also returned
        // here.
        int resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android");
        if (resourceId > 0) {
            return resources.getDimensionPixelSize(resourceId);
        }
        return 0;
    }

    /**
     * 获取状态栏的高度
     */
    public static int getStatusBarHeight(Context act) {
        // Only computed while the cache is 0. It reads status_bar_height from the platform's
        // internal R$dimen class by reflection, and a failure is printed and leaves the value 0.
        if (statusBarHeight == 0) {
            try {
                Class<?> clazz = Class.forName("com.android.internal.R$dimen");
                Object obj = clazz.newInstance();
                Field field = clazz.getField("status_bar_height");
                int r = (Integer) field.get(obj);
                statusBarHeight = act.getResources().getDimensionPixelSize(r);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (statusBarHeight == 0) {// 获取失败时使用默认高度
            // Fallback of 25 dp; at density 3.0 that is (int)(75 + 0.5) = 75 px.
            statusBarHeight = dpToPxInt(25f);
        }
        return statusBarHeight;
    }

    /**
     * dp转px
     */
    public static int dpToPxInt(float dpValue) {
        // Adding 0.5 before the int cast rounds non-negative results to the nearest pixel; 10 dp
        // at density 2.75 is 27.5 + 0.5, giving 28.
        return (int) (dpValue * density + 0.5f);
    }

    /**
     * px转dp
     */
    public static int pxToDp(float pxValue) {
        // Divides by density, so it is undefined while density is still 0.
        return (int) (pxValue / density + 0.5f);
    }

    /**
     * sp转px
     */
    public static int spToPxInt(float spValue) {
        return (int) (spValue * scaledDensity + 0.5f);
    }

    /**
     * 像素换算
     */
    public static float dpToPx(float dp) {
        return applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp);
    }

    /**
     * 像素换算
     */
    public static float spToPx(float value) {
        return applyDimension(TypedValue.COMPLEX_UNIT_SP, value);
    }

    /**
     * 按像素单位换算
     */
    public static float toPixels(float value) {
        // With COMPLEX_UNIT_PX applyDimension returns the value unchanged.
        return applyDimension(TypedValue.COMPLEX_UNIT_PX, value);
    }

    private static float applyDimension(int unit, float value) {
        return TypedValue.applyDimension(unit, value, displayMetrics);
    }
}
