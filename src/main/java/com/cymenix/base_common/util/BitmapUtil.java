/*
 * Loads, converts, compresses and composes Android bitmaps. Resource images come through the
 * shared context in ContextHolder, are unwrapped from a BitmapDrawable and copied to RGB_565, and
 * any failure is printed and returned as null. Each compressImage overload fills in defaults and
 * passes on to the six-argument version, which decodes a bounded thumbnail, writes it to a file
 * and recycles it. The drawing helpers never change their inputs: each one draws onto a new
 * ARGB_8888 bitmap and returns that.
 */
package com.cymenix.base_common.util;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import com.cymenix.base_common.R;
import com.cymenix.base_common.base.ContextHolder;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class BitmapUtil {
    private static final String TAG = "l";

    /**
     * Default bound in pixels, used as both side limits when callers give no size.
     */
    private static final int MAX_SIZE = 720;
    /**
     * Default quality on the 0–100 scale that Bitmap.compress takes.
     */
    private static final int JPEG_QUALITY = 60;
    public static final float BOUNDARY_SIZE_DEFAULT = 5.0F;
    private static final Bitmap.CompressFormat COMPRESS_FORMAT = Bitmap.CompressFormat.JPEG;

    /**
     * 加载默认的加载失败的图片
     */
    public static Bitmap loadFailedImage() {
        try {
            return loadResourceBitmap(R.drawable.image_download_failed);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 判断是否为图片文件
     */
    public static boolean isImageFile(String path) {
        // The extension text is matched anywhere in the lowercased path, not only at its end, so a
        // path such as photos/png/readme.txt returns true; a null path throws.
        String tmp = path.toLowerCase();
        return tmp.contains("jpg") || tmp.contains("jpeg")
                || tmp.toLowerCase().contains("png")
                || tmp.toLowerCase().contains("bmp")
                || tmp.toLowerCase().contains("gif");
    }

    /**
     * 加载资源图片
     */
    public static Bitmap loadResourceBitmap(int resId) {
        try {
            // Resources come from the context held by ContextHolder; any exception here or in
            // decodeResource is printed and yields null.
            Resources res = ContextHolder.getContext().getResources();
            return decodeResource(res, resId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public final static Bitmap decodeResource(Resources resources, int id) {
        // The RGB_565 copy is immutable, uses two bytes per pixel and drops alpha; if the drawable
        // is not a BitmapDrawable, drawableToBitmap returns null, this line throws, and
        // loadResourceBitmap catches it.
        return drawableToBitmap(resources.getDrawable(id)).copy(Bitmap.Config.RGB_565, false);
    }

    /**
     * Only BitmapDrawable is handled, and its own bitmap is returned; a null drawable or any other
     * drawable type gives null.
     */
    public final static Bitmap drawableToBitmap(Drawable drawable) {
        if (drawable == null) {
            return null;
        }
        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        return null;
    }

    /**
     * 图片处理
     */
    public static Bitmap processBitmap(String source, Bitmap matrix) {
        return BitmapUtils.rotateByExif(matrix, source);
    }

    /**
     * 图片压缩
     *
     * @param rawFile 输入的图片文件
     * @param newFile 输出的图片文件
     * @return 是否压缩成功, true:成功 false:失败
     */
    static public Boolean compressImage(File rawFile, File newFile) {
        // compressImage(raw, out) behaves as compressImage(raw, out, 720, 720, JPEG, 60).
        return compressImage(rawFile, newFile, MAX_SIZE);
    }

    /**
     * 图片压缩
     *
     * @param rawFile 输入的图片文件
     * @param newFile 输出的图片文件
     * @param maxSize 压缩后的图片的边界大小
     * @return 是否压缩成功, true:成功 false:失败
     */
    static public Boolean compressImage(File rawFile, File newFile, int maxSize) {
        return compressImage(rawFile, newFile, maxSize, maxSize);
    }

    /**
     * 图片压缩
     *
     * @param rawFile   输入的图片文件
     * @param newFile   输出的图片文件
     * @param smallSide 压缩后的图片宽度边界大小
     * @param largeSide 压缩后的图片高度边界大小
     */
    static public Boolean compressImage(File rawFile, File newFile, int smallSide, int largeSide) {
        return compressImage(rawFile, newFile, smallSide, largeSide, COMPRESS_FORMAT, JPEG_QUALITY);
    }

    /**
     * 图片压缩
     *
     * @param rawFile    输入的图片文件
     * @param newFile    输出的图片文件
     * @param smallSide  压缩后的图片宽度边界大小
     * @param largeSide  压缩后的图片高度边界大小
     * @param comFormat  压缩图片质量类型
     * @param comQuality 压缩图片质量
     */
    static public Boolean compressImage(File rawFile, File newFile, int smallSide, int largeSide, Bitmap.CompressFormat comFormat, int comQuality) {
        Boolean isCompressOk = false;
        // The decode is bounded by both side limits before any file is opened; the bitmap belongs
        // to this method and is recycled in finally, so the caller only ever gets the written
        // file.
        Bitmap bitmap = BitmapUtils.decodeThumbnail(rawFile, smallSide, largeSide);

        BufferedOutputStream fileOutputStream = null;
        try {
            // Opening the stream creates or truncates newFile; a missing directory raises
            // FileNotFoundException, an IOException, so the method returns false.
            fileOutputStream = new BufferedOutputStream(new FileOutputStream(newFile));
            bitmap.compress(comFormat, comQuality, fileOutputStream);
            // Flushing pushes the buffered bytes into the file before success is recorded.
            fileOutputStream.flush();
            isCompressOk = true;
        } catch (IOException e) {
            e.printStackTrace();
            isCompressOk = false;
        } finally {
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            // Recycling frees the decoded pixels at once; the isRecycled guard stops a second
            // recycle.
            if (bitmap != null && !bitmap.isRecycled()) {
                bitmap.recycle();
            }
        }

        return isCompressOk;
    }

    public static boolean isGif(String url) {
        // Only the whole text gif, in any letter case, matches, so a full address ending in .gif
        // returns false.
        return !TextUtils.isEmpty(url) && url.toLowerCase().equals("gif");
    }

    /**
     * 将水印图片合并在主图上
     *
     * @param bm          主图
     * @param waterMarkBm 水印图
     * @param left        left
     * @param top         top
     * @return 带水印的图
     */
    public static Bitmap overlayBitmap(Bitmap bm, Bitmap waterMarkBm, int left, int top) {
        // Draw into a mutable copy so the Canvas can write to it.
        Bitmap bmReturn = bm.copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(bmReturn);
        // The watermark's top-left corner lands at (left, top) in the main image's pixels; any
        // part past its edges is clipped, and the result keeps the main image's size.
        canvas.drawBitmap(waterMarkBm, left, top, new Paint());
        canvas.save();
        canvas.restore();

        return bmReturn;
    }

    public static Bitmap drawText(Bitmap bm, String text, int left, int top) {
        Bitmap bmReturn = bm.copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(bmReturn);
        Paint paint = new Paint();
        paint.setColor(Color.WHITE);
        // Text size is 14 × 3.5 = 49 pixels, fixed whatever the screen density.
        paint.setTextSize(14 * 3.5f);
        // Canvas.drawText treats top as the y of the text baseline, so a top of 0 puts the glyphs
        // mostly above the visible area.
        canvas.drawText(text, left, top, paint);
        canvas.save();
        canvas.restore();

        return bmReturn;
    }

    /**
     * 拼接图片(首尾拼图)
     *
     * @param first  在上面
     * @param second 在下面
     */
    public static Bitmap concatVertical(Bitmap first, Bitmap second) {
        // The width comes from first alone: a 100×50 first and a 100×30 second give 100×80. A
        // wider second is clipped on the right, and a narrower one leaves transparent pixels
        // beside it.
        Bitmap bmReturn = Bitmap.createBitmap(first.getWidth(), first.getHeight() + second.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bmReturn);
        Paint paint = new Paint();
        canvas.drawBitmap(first, 0, 0, paint);
        // second starts at a y equal to first's height, right below it with no gap.
        canvas.drawBitmap(second, 0, first.getHeight(), paint);
        canvas.save();
        canvas.restore();

        return bmReturn;
    }

}
