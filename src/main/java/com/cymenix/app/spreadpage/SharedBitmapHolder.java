/*
 * Holds one bitmap in a static field that every caller shares; getBitmap returns null until
 * setBitmap has been called.
 */
package com.cymenix.app.spreadpage;

import android.graphics.Bitmap;

/**
 * 功能描述:全局保存一张共享的bitmap
 */

public class SharedBitmapHolder {
    private static Bitmap bitmap;

    public static void setBitmap(Bitmap bitmap) {
        SharedBitmapHolder.bitmap = bitmap;
    }

    public static Bitmap getBitmap() {
        return bitmap;
    }
}
