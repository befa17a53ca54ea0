/*
 * Resolves Android resources (strings, formatted strings, dimensions, drawables, colors and string
 * arrays) through the context returned by ContextHolder.getContext(), so that holder must hold a
 * context before any call. The methods after the first group are alternate names that forward to
 * the earlier ones or repeat their single-call bodies.
 */
package com.cymenix.base_common.util;

import android.graphics.drawable.Drawable;

import com.cymenix.base_common.base.ContextHolder;

import java.util.ArrayList;
import java.util.List;

public class ResUtil {
    public static String formatString(int id, Object... formatArgs) {
        // formatArgs fill the string resource's format specifiers, as with String.format.
        return ContextHolder.getContext().getString(id, formatArgs);
    }

    public static float getDimension(int id) {
        // Resources.getDimension returns the value already converted to pixels for the current
        // display, as a float.
        return ContextHolder.getContext().getResources().getDimension(id);
    }

    public static Drawable getDrawable(int id) {
        return ContextHolder.getContext().getResources().getDrawable(id);
    }

    public static String getString(int id) {
        return ContextHolder.getContext().getString(id);
    }

    public static String[] getStringArray(int id) {
        return ContextHolder.getContext().getResources().getStringArray(id);
    }

    public static String formatDoubles(int id, Double... formatArgs) {
        // The Double values go in as format arguments, so the resource should use a floating-point
        // specifier such as %.2f.
        return ContextHolder.getContext().getString(id, formatArgs);
    }

    public static String formatIntegers(int id, Integer... formatArgs) {
        return ContextHolder.getContext().getResources().getString(id, formatArgs);
    }

    /**
     * 根据资源id格式化字符串
     *
     * @param format 格式字符串的资源id
     * @param ids    多个资源id
     */
    public static String formatWithResIds(int format, int... ids) {
        // Each id is resolved to its string, in order, and those strings become the positional
        // arguments of the format resource. Example: format "%1$s-%2$s" with ids for "a" and "b"
        // gives "a-b"; an empty ids passes no arguments.
        List<String> formatString = new ArrayList<>();
        for (int i = 0; i < ids.length; i++) {
            formatString.add(getString(ids[i]));
        }
        // toArray() returns an Object[], which the varargs parameter takes as the argument array
        // itself rather than as a single argument.
        return ContextHolder.getContext().getString(format, formatString.toArray());
    }

    public static int getColor(int id) {
        return ContextHolder.getContext().getResources().getColor(id);
    }

    // The names below are the ones callers use for the methods above.
    public static String getString(int id, Object... formatArgs) {
        return ContextHolder.getContext().getString(id, formatArgs);
    }

    public static String getString(int format, int... ids) {
        // Same result as getFormatString; both resolve the ids into strings before formatting.
        return formatWithResIds(format, ids);
    }

    public static String getFormatString(int format, int... ids) {
        return formatWithResIds(format, ids);
    }

    public static String getString4(int id) {
        return getString(id);
    }

    public static String getString8(int id, Double... formatArgs) {
        return formatDoubles(id, formatArgs);
    }

    public static String[] getStringArray2(int id) {
        return getStringArray(id);
    }

    public static String[] getStrArr(int id) {
        return getStringArray(id);
    }

    public static Drawable getDrawable2(int id) {
        return getDrawable(id);
    }

    public static int getColor2(int id) {
        return getColor(id);
    }
}
