// Stand-in for obfuscated Glide 3 BitmapTransformation (load.resource.bitmap.e_2) with the obfuscated pool type.
package com.bumptech.glide.load.resource.bitmap;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.t.i.o.c_2;

public abstract class e_2 extends BitmapTransformation {
    public e_2(Context context) {
        super(context);
    }

    protected abstract Bitmap a(c_2 pool, Bitmap toTransform, int outWidth, int outHeight);

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        return a(pool instanceof c_2 ? (c_2) pool : POOL, toTransform, outWidth, outHeight);
    }
}
