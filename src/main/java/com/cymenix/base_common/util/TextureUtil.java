/*
 * Chooses bitmap decode sample sizes that keep an image within a pixel budget or a box, and fits
 * values to the GPU's maximum texture size, which is read through GLES10 and cached. getSampleSize
 * takes the width and height from BitmapDecoder.getImageSize(path) and passes them to
 * calculateSampleSize.
 */
package com.cymenix.base_common.util;

import android.opengl.GLES10;

public class TextureUtil {
    public static int getSampleSize(String path, int maxSize) {
        int[] photoSize = BitmapDecoder.getImageSize(path);
        return calculateSampleSize(photoSize[0], photoSize[1], maxSize);
    }

    /***
     * @param maxSize 最大尺寸分辨率
     */
    public static int calculateSampleSize(int w, int h, int maxSize) {
        int size = 1;
        if (w <= 0 || h <= 0) return size;

        // Truncated square root of the area ratio: 4000x3000 with maxSize 1,000,000 gives sqrt(12)
        // ≈ 3.46, so 3; a ratio below 1 keeps size 1.
        int sqrt = (int) Math.sqrt((float) (w * h) / maxSize);
        if (sqrt >= 1) size = sqrt;
        return size;
    }

    public static int computeSampleSize(int srcWidth, int srcHeight, int maxWidth, int maxHeight) {
        int inSampleSize = 1;

        if (srcWidth <= 0 || srcHeight <= 0 || (maxWidth <= 0 && maxHeight <= 0)) {
            return inSampleSize;
        }
        // A missing limit is derived from the other one by aspect ratio; 4000x3000 with maxHeight
        // 750 gives maxWidth 1000.
        if (maxWidth <= 0) {
            maxWidth = (int) ((float) (srcWidth * maxHeight) / srcHeight + 0.5f);
        } else if (maxHeight <= 0) {
            maxHeight = (int) ((float) (srcHeight * maxWidth) / srcWidth + 0.5f);
        }
        if (srcHeight > maxHeight || srcWidth > maxWidth) {
            int heightRatio = Math.round((float) srcHeight / (float) maxHeight);
            int widthRatio = Math.round((float) srcWidth / (float) maxWidth);
            // Takes the smaller side ratio so neither side drops below the box, then the loop
            // raises it until the pixel count is at most twice the box area. Example: 4000x3000
            // into 1000x750 gives 4, and 12,000,000 / 16 = 750,000 ≤ 1,500,000, so 4 stays.
            inSampleSize = heightRatio < widthRatio ? heightRatio : widthRatio;
            if (inSampleSize == 0) {
                inSampleSize = 1;
            }

            final float totalPixels = srcWidth * srcHeight;
            final float totalReqPixelsCap = maxWidth * maxHeight * 2;
            while (totalPixels / (inSampleSize * inSampleSize) > totalReqPixelsCap) {
                inSampleSize++;
            }
        }
        return inSampleSize;
    }

    /**
     * 保证纹理尺寸在支持的范围之内
     */
    public static final int fitWithinMaxTexture(int value, int pixelSize, int outBoundary) {
        final int maxTexSize = getMaxTextureSize();
        // Only when the limit is known and a size exceeds value does it raise value until both
        // sizes divided by it fit the limit, then rounds up to a power of two; otherwise value is
        // returned unchanged.
        if (maxTexSize > 0 && (pixelSize > value || outBoundary > value)) {
            while ((pixelSize / (float) value) > maxTexSize || (outBoundary / (float) value) > maxTexSize) {
                value++;
            }
        } else {
            return value;
        }
        return nextPowerOfTwo(value);
    }


    private static int cachedMaxTextureSize = 0;


    public static final int getMaxTextureSize() {
        // A result of 0, as when no GL context is current, is not cached, so the query runs again
        // on the next call.
        if (cachedMaxTextureSize > 0) return cachedMaxTextureSize;
        int[] value = new int[1];
        GLES10.glGetIntegerv(GLES10.GL_MAX_TEXTURE_SIZE, value, 0);
        return cachedMaxTextureSize = value[0];
    }


    private static final int nextPowerOfTwo(final int a) {
        //是否为 2的幂 （同去判断 2 4 8 16 32 64 128...)
        if (((a - 1) & a) == 0) {
            return a;
        }
        //分解为二进制  计算二进制位数
        int ret = 0;
        int b = a;
        // Counts the bit length of a, so 1 << ret is the next power above; 100 has 7 bits, giving
        // 128.
        while (b > 0) {
            b = b >> 1;
            ret++;
        }
        //1<<ret    1<<2 = 100=4;   1<<3=1000=8;     1<<8=256

        return 1 << (ret);
    }
}
