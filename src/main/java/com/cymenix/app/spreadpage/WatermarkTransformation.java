/*
 * Glide transformation that returns a copy of each loaded bitmap with a watermark bitmap drawn at
 * a fixed offset.
 */
package com.cymenix.app.spreadpage;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.blankj.utilcode.util.AppUtils;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

/**
 * 功能描述:基于glide的图片加载输出水印功能
 */

public class WatermarkTransformation extends BitmapTransformation {

    public WatermarkTransformation(Context context) {
        super(context);
    }

    /**
     * Only the two-argument constructor sets this field, and transform draws it without checking
     * it for null.
     */
    private Bitmap watermark;

    public WatermarkTransformation(Context context, Bitmap watermark) {
        super(context);
        this.watermark = watermark;
    }


    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        //得到与原图大小一致的图片
        Bitmap image = Bitmap.createBitmap(toTransform.getWidth(), toTransform.getHeight(), Bitmap.Config.RGB_565);

        Canvas canvas = new Canvas(image);
        canvas.drawBitmap(toTransform, 0, 0, null);
        canvas.drawBitmap(watermark, 92, 1280, null); // 画logo
        canvas.save();
        canvas.restore();

        return image;
    }

    @Override
    public String getId() {
        // The id is the package name followed by the current time in milliseconds, so calls made
        // in different milliseconds return different ids.
        return AppUtils.getAppPackageName() + System.currentTimeMillis();
    }

}
