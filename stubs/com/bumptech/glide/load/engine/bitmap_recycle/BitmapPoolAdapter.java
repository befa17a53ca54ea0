// Stand-in for Glide 3's BitmapPoolAdapter: keeps no bitmaps, so get answers null.
package com.bumptech.glide.load.engine.bitmap_recycle;

import android.graphics.Bitmap;

public class BitmapPoolAdapter implements BitmapPool {
    @Override
    public Bitmap get(int width, int height, Bitmap.Config config) {
        return null;
    }
}
