/*
 * A Glide BitmapTransformation that redraws a bitmap with rounded corners at the source's own
 * size. The constructor turns a dp radius into pixels using the system display density. transform
 * paints the source through a shader onto a pooled or new ARGB_8888 bitmap, and getId gives Glide
 * a key that changes with the radius.
 */
package com.cymenix.app.widget;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

public class RoundedCornersTransformation extends BitmapTransformation {
    /**
     * The radius in px of this instance; getId reflects this value.
     */
    private float cornerRadius;

    public RoundedCornersTransformation(Context context) {
        // The default radius is 4 dp.
        this(context, 4);
    }

    public RoundedCornersTransformation(Context context, int radius) {
        super(context);
        // The density comes from the system resources, not from the context; for example, density
        // 3.0 and radius 10 give 30 px.
        cornerRadius = Resources.getSystem().getDisplayMetrics().density * radius;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        // outWidth and outHeight are ignored, so the output keeps the source size.
        return transform(pool, toTransform);
    }

    private Bitmap transform(BitmapPool pool, Bitmap source) {
        if (source == null) return null;

        Bitmap bitmap = pool.get(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        // The pool may have no matching bitmap and return null, so a new bitmap is created
        // instead.
        if (bitmap == null) {
            bitmap = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        }

        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        // The CLAMP shader paints source pixels at the same coordinates, but only inside the
        // rounded rectangle drawn below.
        paint.setShader(new BitmapShader(source, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        RectF rectF = new RectF(0f, 0f, source.getWidth(), source.getHeight());
        canvas.drawRoundRect(rectF, cornerRadius, cornerRadius, paint);
        return bitmap;
    }

    @Override
    public String getId() {
        // For example, a 30 px radius gives the class name followed by "30"; because of rounding,
        // 30.2 px and 29.8 px give the same id.
        return RoundedCornersTransformation.class.getName() + Math.round(cornerRadius);
    }
}
