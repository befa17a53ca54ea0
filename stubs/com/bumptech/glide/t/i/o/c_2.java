// Stand-in for obfuscated Glide 3 BitmapPool (com.bumptech.glide.t.i.o.c_2): keeps no bitmaps, so get answers null.
package com.bumptech.glide.t.i.o;

import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

public class c_2 implements BitmapPool {
    public Bitmap a(int width, int height, Bitmap.Config config) {
        return null;
    }
}
