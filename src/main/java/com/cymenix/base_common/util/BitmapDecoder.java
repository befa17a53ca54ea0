/*
 * Static helpers that decode images from files, streams and resources into bitmaps bounded by a
 * target size. Most paths first read only the image bounds (inJustDecodeBounds), turn width,
 * height and limits into an inSampleSize through TextureUtil, then decode with RGB_565 pixels.
 * Out-of-memory errors during full decodes are caught and printed, and null is returned instead.
 * decodeFileAdaptive additionally retries with growing sample sizes until a decode succeeds.
 * decodeStreamScaled marks and resets its stream, because the bounds read consumes it.
 */
package com.cymenix.base_common.util;

import android.annotation.TargetApi;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

public class BitmapDecoder {

    /**
     * Adaptive decode with the sample size also passed through TextureUtil.fitWithinMaxTexture.
     */
    public static Bitmap decodeFileAdaptive(String pathName) {
        return decodeFileAdaptive(pathName, true);
    }

    /**
     * Reads only the header, so no pixel memory is allocated, but the stream is left advanced past
     * what was read and must be rewound before a full decode. Width and height come back as -1
     * when the data can't be decoded.
     */
    public static int[] getStreamSize(InputStream is) {
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inJustDecodeBounds = true;
        BitmapFactory.decodeStream(is, null, opts);
        return new int[]{opts.outWidth, opts.outHeight};
    }

    public static int computeSampleSizeFromStream(InputStream opts, int maxWidth, int maxHeight) {
        int[] imageSize = getStreamSize(opts);
        return TextureUtil.computeSampleSize(imageSize[0], imageSize[1], maxWidth, maxHeight);
    }

    /**
     * Full-size decode with RGB_565 pixels and no sampling.
     */
    public static Bitmap decodeStream(InputStream ips) {
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inPreferredConfig = Bitmap.Config.RGB_565;
        Bitmap map = null;

        try {
            // Rewinds to the last mark when the stream supports it, so a stream whose header was
            // already read is decoded from the marked start; an IOException, such as a reset with
            // no mark set, is printed and the decode still runs.
            if (ips.markSupported()) {
                ips.reset();
            }
        } catch (IOException ioe) {
            ioe.printStackTrace();
        }
        try {
            map = BitmapFactory.decodeStream(ips, null, opts);
        } catch (OutOfMemoryError err) {
            err.printStackTrace();
        }

        return map;
    }

    /**
     * The target box depends on the image's aspect ratio, chosen by pickTargetSize with a
     * threshold of 5, and the sample size is computed against that box before decoding.
     */
    public static Bitmap decodeFileAdaptive(String pathName, boolean alwaysWithTexture) {
        Bitmap bitmap = null;
        int sampleSize = 1;
        int sampleCount = 5;
        //目标尺寸依次为：两倍屏宽、两倍屏高、√2倍屏幕尺寸
        int[][] TARGET_WH = {{ScreenUtil.screenWidth * 2, ScreenUtil.screenHeight}, {ScreenUtil.screenWidth, ScreenUtil.screenHeight * 2}
                , {((int) (ScreenUtil.screenWidth * 1.414)), ((int) (ScreenUtil.screenHeight * 1.414))}};

        int[] imageSize = getImageSize(pathName);

        // With the threshold 5, a 6000×1000 image (ratio 6) takes the first box, a 1000×6000 image
        // takes the second, and a 4000×3000 image (ratios 1.33 and 0.75) takes the third.
        int[] targetSize = pickTargetSize(imageSize, TARGET_WH, 5);

        int imageWidth = imageSize[0];
        int imageHeight = imageSize[1];

        sampleSize = TextureUtil.computeSampleSize(imageWidth, imageHeight, targetSize[0], targetSize[1]);

        if (alwaysWithTexture) {
            sampleSize = TextureUtil.fitWithinMaxTexture(sampleSize, imageWidth, imageHeight);
        }

        bitmap = decodeFileWithSample(pathName, sampleSize);
        // A null decode, including one caused by running out of memory, is retried at most five
        // more times, each with the sample size one higher; starting from 2, the tries use 3, 4,
        // 5, 6 and 7, and null is returned if all of them fail.
        while (bitmap == null && sampleCount-- > 0) {
            bitmap = decodeFileWithSample(pathName, ++sampleSize);
        }

        return bitmap;
    }

    public static int computeSampleSizeFromPath(String pathName, int maxWidth, int maxHeight) {
        int sampleSize = 1;
        int[] imageSize = getImageSize(pathName);

        sampleSize = TextureUtil.computeSampleSize(imageSize[0], imageSize[1], maxWidth, maxHeight);
        return sampleSize;
    }

    /**
     * Two steps: the bounds read sets the sample size, then the file is decoded once with it; the
     * result is null on failure or when memory runs out.
     */
    public static Bitmap decodeFileSized(String pathName, int maxWidth, int maxHeight) {
        int sampleSize = computeSampleSizeFromPath(pathName, maxWidth, maxHeight);
        return decodeFileWithSample(pathName, sampleSize);
    }

    public static int computeSampleSizeFromResource(Resources res, int resId, int maxWidth, int maxHeight) {
        int sampleSize = 1;
        int[] imageSize = getResourceSize(res, resId);
        sampleSize = TextureUtil.computeSampleSize(imageSize[0], imageSize[1], maxWidth, maxHeight);
        return sampleSize;
    }

    public static Bitmap decodeResourceSized(Resources res, int resId, int maxWidth, int maxHeight) {
        int sampleSize = computeSampleSizeFromResource(res, resId, maxWidth, maxHeight);
        return decodeResourceWithSample(res, resId, sampleSize);
    }

    public static int[] getImageSize(String pathname) {
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(pathname, opts);

        return new int[]{opts.outWidth, opts.outHeight};
    }

    public static int[] getResourceSize(Resources res, int resId) {
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(res, resId, opts);

        return new int[]{opts.outWidth, opts.outHeight};
    }


    //选择目标尺寸
    private static int[] pickTargetSize(int[] imageSize, int[][] candidates, float binary) {
        // Each ratio is 0 when its divisor is 0, so a zero-sized image matches neither threshold
        // and falls to the last candidate.
        float wh = imageSize[1] == 0 ? 0 : (float) imageSize[0] / imageSize[1];
        float hw = imageSize[0] == 0 ? 0 : (float) imageSize[1] / imageSize[0];
        // binary is the aspect-ratio threshold; width over height is tested first, so the wide
        // candidate wins whenever both could apply.
        return wh >= binary ? candidates[0] : (hw >= binary ? candidates[1] : candidates[2]);
    }

    public static Bitmap decodeFileWithSample(String pathName, int sampleSize) {
        Bitmap bitmap = null;
        int finalSampleSize = sampleSize;
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inPreferredConfig = Bitmap.Config.RGB_565;
        opts.inSampleSize = finalSampleSize;
        try {
            bitmap = BitmapFactory.decodeFile(pathName, opts);
        } catch (OutOfMemoryError outOfMemoryError) {
            outOfMemoryError.printStackTrace();
            return null;
        }
        // The result then goes through decodeWithRecycle, which decodes the file a second time if
        // this attempt returned null.
        bitmap = decodeWithRecycle(bitmap, opts,pathName);
        return bitmap;
    }
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    private static Bitmap decodeWithRecycle(Bitmap bitmap, BitmapFactory.Options opts,String pathName) {
        boolean beyondHC = Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB;
        if(beyondHC){
            // A reuse bitmap left in the options that the decode didn't return is recycled and
            // cleared, so the retry below starts without it.
            if(bitmap != opts.inBitmap && opts.inBitmap != null){
                opts.inBitmap.recycle();
                opts.inBitmap = null;
            }

        }

        // A null first decode gets one more attempt with the same options; an out-of-memory error
        // here is printed and null is returned.
        if (bitmap == null) {
            try{
                bitmap = BitmapFactory.decodeFile(pathName, opts);
            }catch (OutOfMemoryError outOfMemoryError){
                outOfMemoryError.printStackTrace();
            }
        }
        return bitmap;
    }

    /**
     * Returns {0, 0} when the file can't be opened; once opened, the stream is closed whether or
     * not the size read succeeds.
     */
    public static int[] getImageSize(File file) {
        int[] wh = new int[]{0, 0};
        InputStream ieStream = null;
        try {
            ieStream = new FileInputStream(file);
            wh = getStreamSize(ieStream);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } finally {
            if (ieStream != null) {
                try {
                    ieStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        return wh;
    }

    /**
     * The bounds read goes through a buffered, marked wrapper that is rewound before the full decode.
     */
    public static Bitmap decodeStreamScaled(InputStream is, int maxWidth, int maxHeight) {
        Bitmap bitmap = null;
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inPreferredConfig = Bitmap.Config.RGB_565;
        int sampleSize = 1;
        // BitmapFactory reads the header through this buffered wrapper, and marking with
        // Integer.MAX_VALUE keeps every byte it reads so reset can return to the start.
        BufferedInputStream bis = new BufferedInputStream(is);
        bis.mark(Integer.MAX_VALUE);
        sampleSize = computeSampleSizeFromStream(bis, maxWidth, maxHeight);
        try {
            bis.reset();
        } catch (IOException ioe) {
            ioe.printStackTrace();
            // If reset fails, the method gives up with null rather than decode from the middle of
            // the stream.
            return null;
        }
        opts.inSampleSize = sampleSize;
        try {
            bitmap = BitmapFactory.decodeStream(bis, null, opts);
        } catch (OutOfMemoryError err) {
            err.printStackTrace();
            return null;
        }
        return bitmap;
    }

    /**
     * Sampled decode of a resource; null on failure or when memory runs out.
     */
    public static Bitmap decodeResourceWithSample(Resources resources, int id, int sampleSize) {
        Bitmap bitmap = null;
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inPreferredConfig = Bitmap.Config.RGB_565;
        opts.inSampleSize = sampleSize;
        try {
            bitmap = BitmapFactory.decodeResource(resources, id, opts);
        } catch (OutOfMemoryError outOfMemoryError) {
            outOfMemoryError.printStackTrace();
            return null;
        }
        return bitmap;
    }
}
