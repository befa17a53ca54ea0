// Stand-in for Glide 3's CenterCrop: scales to fill the target and crops the middle.
package com.bumptech.glide.load.resource.bitmap;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

public class CenterCrop extends BitmapTransformation {
    public CenterCrop(Context context) {
        super(context);
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap src, int width, int height) {
        if (src.getWidth() == width && src.getHeight() == height) return src;
        float scale = Math.max((float) width / src.getWidth(), (float) height / src.getHeight());
        // Always ARGB_8888; Glide uses the source's config when it has one.
        Bitmap out = pool.get(width, height, Bitmap.Config.ARGB_8888);
        if (out == null) out = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Matrix matrix = new Matrix();
        matrix.setScale(scale, scale);
        // Offsets stay fractional; Glide rounds them to whole pixels.
        matrix.postTranslate((width - src.getWidth() * scale) / 2f, (height - src.getHeight() * scale) / 2f);
        new Canvas(out).drawBitmap(src, matrix, new Paint(Paint.FILTER_BITMAP_FLAG | Paint.DITHER_FLAG));
        return out;
    }

    @Override
    public String getId() {
        return "CenterCrop";
    }
}
