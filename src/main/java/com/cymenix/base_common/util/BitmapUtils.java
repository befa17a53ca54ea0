/*
 * Static bitmap helpers for EXIF-based rotation, scaling and thumbnail creation, plus conversion
 * of drawables and resources to bitmaps. decodeThumbnail ties most of them together. It reads the
 * file's bounds, fits them into the limits with computeScaledSize and computeScaleFactor, and
 * decodes with a matching sample size through BitmapDecoder. It then applies the EXIF rotation and
 * any remaining scale in a single matrix. readExifRotation, and so the thumbnail path, depends on
 * getImageMimeType, which reads only the image header.
 */
package com.cymenix.base_common.util;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.PixelFormat;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.NinePatchDrawable;
import android.media.ExifInterface;
import android.text.TextUtils;
import android.util.TypedValue;

import java.io.File;
import java.io.IOException;

public class BitmapUtils {

    /**
     * 根据文件路径将bitmap旋转
     */
    public static Bitmap rotateByExif(Bitmap bitmap, String filePath) {
        // An empty path or a null bitmap yields null rather than the input; when rotation throws,
        // the unrotated input is returned.
        if (TextUtils.isEmpty(filePath) || bitmap == null) {
            return null;
        }
        int exifRotation = readExifRotation(filePath);
        if (exifRotation != 0) {
            try {
                Matrix matrix = new Matrix();
                matrix.setRotate(exifRotation);
                // createBitmap with filtering on produces a new rotated bitmap; the input is not
                // recycled here.
                bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(),
                        bitmap.getHeight(), matrix, true);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return bitmap;
    }

    /**
     * 获取图片的旋转角度
     */
    public static int readExifRotation(String filePath) {
        //png以及GIF过后图片的ExifInterface有可能为空
        String mimeType = getImageMimeType(filePath);

        // An empty MIME type, meaning BitmapFactory couldn't identify the image, also reports no
        // rotation.
        if(TextUtils.isEmpty(mimeType) || mimeType.equals("image/png")){
            return 0;
        }

        ExifInterface ef;
        int rotate = 0;
        try {
            ef = new ExifInterface(filePath);
            int piotationInfo = ef.getAttributeInt(
                    ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            // Only the three pure rotations map to degrees; other orientation values, including
            // mirrored ones, and a read failure all leave 0.
            switch (piotationInfo) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    rotate = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    rotate = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    rotate = 270;
                    break;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return rotate;
    }

    /**
     * 将bitmap缩放到新的高度和宽度
     */
    public static Bitmap scaleBitmap(Bitmap source, int newWidth, int newHeight) {
        if (source == null) {
            return null;
        }
        // 获得图片的宽，高
        int width = source.getWidth();
        int height = source.getHeight();
        Matrix matrix = new Matrix();
        // Width and height scale independently, so the aspect ratio can change: 200×100 to 100×100
        // uses factors 0.5 and 1.
        matrix.postScale((float) newWidth / width, (float) newHeight / height);
        return Bitmap.createBitmap(source, 0, 0, width, height, matrix, true);
    }

    /**
     * 获取图片的mimeType
     */
    public static String getImageMimeType(String filePath) {
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;

        BitmapFactory.decodeFile(filePath, options);

        return options.outMimeType;
    }

    /**
     * 根据规则和宽，高的大小进行计算
     *
     * @param width     原始宽
     * @param height    原始高
     * @param maxWidth  限制宽
     * @param maxHeight 限制高
     * @return 宽，高的数组
     */
    private static int[] computeScaledSize(float width, float height,
                                           float maxWidth, float maxHeight) {
        if (width <= 0 || height <= 0) {
            // Without a usable source size, a square with maxHeight on each side is returned.
            return new int[]{(int) maxHeight, (int) maxHeight};
        }
        float scale = computeScaleFactor(width, height, maxWidth, maxHeight);
        // 判断高，宽包含哪个
        boolean flag = height > width;

        // Landscape images cap width at maxWidth and height at maxHeight, and portrait ones swap
        // the caps. For 4000×3000 into 1000×500, computeScaleFactor gives 0.25, so 1000×750 is
        // capped to {1000, 500}.
        return new int[]{(int) Math.min(width * scale, flag ? maxHeight : maxWidth),
                (int) Math.min(height * scale, flag ? maxWidth : maxHeight)};
    }

    /**
     * 根据文件生成缩略图
     */
    public static Bitmap decodeThumbnail(File sourceFile, int maxWidth, int maxHeight) {
        if(sourceFile == null) return null;
        int[] sourceSize = BitmapDecoder.getImageSize(sourceFile);

        int[] finalSize = computeScaledSize(sourceSize[0],
                sourceSize[1],
                maxWidth,
                maxHeight);

        // Sampling targets the fitted size from computeScaledSize; the checks below handle a
        // decoded bitmap that still exceeds it.
        int sampleSize = TextureUtil.computeSampleSize(sourceSize[0], sourceSize[1],
                finalSize[0], finalSize[1]);
        Bitmap sourceBitmap = BitmapDecoder.decodeFileWithSample(sourceFile.getPath(), sampleSize);
        int rotation = readExifRotation(sourceFile.getAbsolutePath());

        // A bitmap that already fits and needs no rotation is returned as decoded.
        if (!isWithinRange(sourceBitmap, maxHeight, maxWidth) || rotation != 0) {
            Matrix m = new Matrix();
            m.setRotate(rotation);
            float bitmapWidth = sourceBitmap.getWidth();
            float bitmapHeight = sourceBitmap.getHeight();
            // Scaling is added only when the decoded bitmap is larger than the fitted size in
            // either dimension. The factors repeat computeScaledSize's capping on the decoded
            // size, and postScale applies them after the rotation.
            if (bitmapWidth > finalSize[0] || bitmapHeight > finalSize[1]) {
                float scaleFactor = computeScaleFactor(bitmapWidth, bitmapHeight,
                        maxWidth, maxHeight);
                boolean flag = bitmapHeight > bitmapWidth;
                float scaleW = Math.min(bitmapWidth * scaleFactor,
                        flag ? maxHeight : maxWidth)
                        / bitmapWidth;
                float scaleH = Math.min(bitmapHeight * scaleFactor,
                        flag ? maxWidth : maxHeight)
                        / bitmapHeight;
                m.postScale(scaleW, scaleH);
            }
            // The whole of sourceBitmap is passed, and the matrix does the rotation and scaling.
            return Bitmap.createBitmap(sourceBitmap, 0, 0, sourceBitmap.getWidth(),
                    sourceBitmap.getHeight(), m, true);
        }
        return sourceBitmap;
    }

    /**
     * 计算缩放比例
     * @param width 图片宽度
     * @param height 图片高度
     * @param maxWidth 最大宽度
     * @param maxHeight 最大高度
     */
    private static float computeScaleFactor(float width, float height,
                                            float maxWidth, float maxHeight) {
        boolean heightGreaterThanWidth = height > width;
        float modeSize = heightGreaterThanWidth ? width : height;
        float modeMaxSize = heightGreaterThanWidth ? height : width;
        // 较短边对应最大高度，较长边对应最大宽度
        float modeContainerSize = maxHeight;
        float modeContainerMaxSize = maxWidth;
        // Of the two side-to-limit pairings, the one whose smaller-over-larger ratio is higher,
        // meaning the closer match, sets the factor as limit divided by side. For 4000×3000 with
        // maxWidth 1000 and maxHeight 500, 500/3000 ≈ 0.17 loses to 1000/4000 = 0.25, so the
        // result is 0.25.
        return Math.min(modeContainerSize, modeSize)
                / Math.max(modeContainerSize, modeSize) > Math.min(
                modeContainerMaxSize, modeMaxSize)
                / Math.max(modeContainerMaxSize, modeMaxSize) ? modeContainerSize
                / modeSize
                : modeContainerMaxSize / modeMaxSize;
    }

    /**
     * 判断图片范围
     */
    private static boolean isWithinRange(Bitmap source, int min, int max) {
        // decodeThumbnail passes maxHeight as min and maxWidth as max, so the short side is tested
        // against one limit and the long side against the other.
        return Math.min(source.getWidth(), source.getHeight()) >= min
                && Math.max(source.getWidth(), source.getHeight()) <= max;
    }

    /**
     * 始终返回 null
     */
    public static Bitmap loadResource(Resources res, int resId, int maxWidth, int maxHeight) {
        return null;
    }

    /**
     * 获取Drawable的Bitmap形式
     * @param resId 资源ID
     */
    public static Bitmap getDrawableBitmap(int resId) {
        Drawable drawable = ResUtil.getDrawable2(resId);
        if (drawable instanceof BitmapDrawable) {
            // A BitmapDrawable hands back its own bitmap rather than a new one.
            return ((BitmapDrawable) drawable).getBitmap();
        } else if (drawable instanceof NinePatchDrawable) {
            // Nine-patches are drawn at their intrinsic size into a new bitmap, which keeps alpha
            // unless the drawable reports itself opaque; any other drawable type gives null.
            Bitmap b = Bitmap.createBitmap(drawable.getIntrinsicWidth(),
                    drawable.getIntrinsicHeight(),
                    drawable.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888
                            : Bitmap.Config.RGB_565);
            Canvas canvas = new Canvas(b);
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            drawable.draw(canvas);
            return b;
        }
        return null;
    }

    /**
     * 按资源密度解码，并复制为ARGB_8888格式的可变Bitmap
     */
    public static Bitmap decodeResourceArgb(Resources resources, int id) {
        TypedValue value = new TypedValue();
        // Opening the raw resource fills value with the resource's density.
        resources.openRawResource(id, value);
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Setting the target density equal to the resource density keeps the decode at the
        // resource's own pixel size instead of scaling it to the screen density.
        options.inTargetDensity = value.density;
        Bitmap b = BitmapFactory.decodeResource(resources, id, options);
        return b.copy(Bitmap.Config.ARGB_8888, true);
    }
}
