// Stand-in for Glide 3's BitmapPool: get only; the one pool here is BitmapPoolAdapter.
package com.bumptech.glide.load.engine.bitmap_recycle;

import android.graphics.Bitmap;

public interface BitmapPool {
    Bitmap get(int width, int height, Bitmap.Config config);
}
