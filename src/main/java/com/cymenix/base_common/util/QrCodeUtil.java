/*
 * Turns a text string into QR code bitmaps with ZXing's QRCodeWriter and can add padding, a poster
 * frame with a caption, or a centred logo. Each encoding path builds a BitMatrix with UTF-8 and an
 * error-correction level, then paints set modules opaque black (0xff000000) and clear ones opaque
 * white, row by row. The short createQrCode overloads fall through to the boolean overload with
 * defaults of 150 px, level H and no poster. The poster path goes through matrixToBitmap and
 * createPoster, and the padded path goes through matrixToBitmap and scaleBitmap. A WriterException
 * is printed and the method returns null.
 */
package com.cymenix.base_common.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;

/**
 * All members are static; the only mutable state is logoSize, which createQrCodeWithLogo rewrites
 * on every call.
 */
public class QrCodeUtil {
    //logo默认大小
    private static int logoSize;


    static {
        // Initial value only; createQrCodeWithLogo assigns size / 8 before it reads the field.
        logoSize = 50;
    }

    /**
     * 生成二维码
     *
     * @param content 二维码内容
     * @return bitmap 二维码图片
     */
    public static Bitmap createQrCode(String content) {
        // 150 px square, and through the next overload level H with plain (non-poster) rendering.
        return createQrCode(content, 150);
    }


    /**
     * Crops the matrix to the bounding box of its set modules and renders that box 1:1, so the
     * bitmap is as large as the symbol's modules at the encoded scale, not the requested size.
     * ZXing centres leftover pixels even with MARGIN 0 when size is not a multiple of the module
     * count, and this crop removes that white edge.
     */
    public static Bitmap matrixToBitmap(BitMatrix matrix) {
        //二维码矩形区域
        int[] rectangle = matrix.getEnclosingRectangle();
        // getEnclosingRectangle returns {left, top, width, height}; e.g. modules spanning x 5..144
        // in a 150 px matrix give left 5 and width 140.
        int resWidth = rectangle[2];
        int resHeight = rectangle[3];

        //截取二维码有效区域
        BitMatrix resMatrix = new BitMatrix(resWidth, resHeight);


        resMatrix.clear();
        for (int i = 0; i < resWidth; i++) {
            for (int j = 0; j < resHeight; j++) {
                // Offsets by left and top so that crop pixel (0,0) is the symbol's top-left module
                // corner.
                if (matrix.get(rectangle[0] + i, rectangle[1] + j))
                    resMatrix.set(i, j);
            }
        }


        //重新绘制二维码
        int w = resMatrix.getWidth();
        int h = resMatrix.getHeight();

        int[] pixels = new int[w * h];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                if (resMatrix.get(x, y)) {
                    // Index y * w + x is the row-major layout that setPixels reads with stride w.
                    pixels[y * w + x] = 0xff000000;
                } else {
                    pixels[y * w + x] = 0xffffffff;
                }
            }
        }

        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        // Stride w matches the packed array, so no row padding is assumed.
        bitmap.setPixels(pixels, 0, w, 0, 0, w, h);

        return bitmap;
    }

    //添加下载文案
    public static Bitmap createPoster(Bitmap src, int qrSize, int qrPadding) {
        // A null source returns null. Otherwise the source is scaled to qrSize - 2*qrPadding per
        // side and drawn inside a 2 px black outline qrSize wide on a white 320x320 canvas, and
        // the caption is centred in the band below. Both src and the scaled copy are recycled
        // before returning, so the caller's src cannot be drawn afterwards.
        if (src == null) {
            return null;
        }

        //获取原图片的宽与高
        int srcHeight = src.getHeight();
        int srcWidth = src.getWidth();


        //将二维码图片缩放到去掉边距后的大小
        float wRatio2 = (float) (qrSize - qrPadding * 2) /(float) srcWidth;
        // Example: qrSize 150 and padding 10 give a 130 px target, so a 140 px source scales by
        // 130/140 ≈ 0.929; width and height are scaled separately, so a non-square source is
        // stretched square.
        float hRatio2 = (float) (qrSize - qrPadding * 2) / (float) srcHeight;
        Matrix matrix2 = new Matrix();
        // 缩放二维码bitmap
        matrix2.postScale(wRatio2, hRatio2);

        //scaledQrcodeBitmap  放大后的二维码
        Bitmap scaledQrcodeBitmap = Bitmap.createBitmap(src, 0, 0, srcWidth, srcHeight, matrix2, false);

        //创建一个新的bitmap, 固定尺寸320x320
        Bitmap posterBitmap = Bitmap.createBitmap(320, 320, Bitmap.Config.ARGB_8888);


        //Canvas   画布 在上面画二维码背景/二维码/文案
        Canvas canvas = new Canvas(posterBitmap);


        //背景画笔 白色的海报背景
        Paint bgPaint = new Paint();
        bgPaint.setColor(Color.WHITE);
        bgPaint.setStyle(Paint.Style.FILL);    //FILL  此样式表示为填充模式

        bgPaint.setAntiAlias(true);

        //画背景
        Rect bgRect = new Rect(0, 0, 320, 320);
        // Fills the whole canvas first so the outline, code and caption sit on opaque white.
        canvas.drawRect(bgRect, bgPaint);


        //------------------------------------------//


        //二维码背景画笔
        Paint qrBgPaint = new Paint();
        qrBgPaint.setColor(Color.BLACK);
        qrBgPaint.setStyle(Paint.Style.STROKE);    //让画出的图形是空心的
        qrBgPaint.setAntiAlias(true);              //抗锯齿
        // A 2 px stroke is centred on the rectangle edge, so it reaches 1 px inside the box and
        // still leaves the padding gap around the code.
        qrBgPaint.setStrokeWidth(2);               //设置画笔宽度
        qrBgPaint.setAntiAlias(true);
        //画二维码背景
        int qrLeft = (320 - qrSize) / 2;
        // qrLeft centres the box on the 320 px width; qrSize 150 gives left 85 and a box from y 20
        // to 170, leaving 150 px for the caption band.
        int qrTop = 20;

        //左上右下 坐标
        Rect qrBgRect = new Rect(qrLeft, qrTop, qrLeft + qrSize, qrSize + qrTop);
        // The code is then drawn qrPadding inside this box, so it fills exactly the interior
        // qrSize - 2*qrPadding.
        canvas.drawRect(qrBgRect, qrBgPaint);


        //画二维码 二维码大小多一个边框的距离
        canvas.drawBitmap(scaledQrcodeBitmap, qrLeft + qrPadding, qrTop + qrPadding, qrBgPaint);


        //------------------------------------------//

        //画文字下载文案
        Rect rect = new Rect(0, qrTop + qrSize, 320, 320);


        //文字画笔 文案
        Paint textPaint = new Paint();
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setColor(0xff000000);
        textPaint.setTextSize(22f);
        textPaint.setAntiAlias(true);

        // CENTER alignment makes the x passed to drawText the horizontal middle of the text, so
        // rect.centerX() centres it.
        textPaint.setTextAlign(Paint.Align.CENTER);

        // 获取字符需要的高度
        Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
        float fontHeight = fontMetrics.bottom - fontMetrics.top;
        // Moves the baseline so that the font's top-to-bottom box is centred vertically: half the
        // font height minus the descent below the baseline.
        float offY = fontHeight / 2 - fontMetrics.bottom;
        // The band runs from qrTop + qrSize to 320; with qrSize 150 it is 170..320, with centre
        // 245.
        float newY = rect.centerY() + offY;
        canvas.drawText("扫码下载注册", rect.centerX(), newY, textPaint);



        canvas.save();
        canvas.restore();

        //释放原始二维码
        if(!src.isRecycled())src.recycle();
        //释放放大的二维码
        if(!scaledQrcodeBitmap.isRecycled())scaledQrcodeBitmap.recycle();

        //返回加了文字之后的图片
        return posterBitmap;
    }

    /**
     * Does the same scaling as createPoster but leaves src alive and returns only the scaled copy;
     * a null source returns null. With padding 0 the result is exactly qrSize per side.
     */
    public static Bitmap scaleBitmap(Bitmap src, int qrSize, int qrPadding) {
        if (src == null) {
            return null;
        }

        //获取原图片的宽与高
        int srcHeight = src.getHeight();
        int srcWidth = src.getWidth();


        //将二维码图片缩放到去掉边距后的大小
        float wRatio = (float) (qrSize - qrPadding * 2) / (float) srcWidth;
        float hRatio = (float) (qrSize - qrPadding * 2) / (float) srcHeight;
        Matrix matrix = new Matrix();

        // 缩放二维码bitmap
        matrix.postScale(wRatio, hRatio);

        Bitmap scaledQrcodeBitmap = Bitmap.createBitmap(src, 0, 0, srcWidth, srcHeight, matrix, false);

        return scaledQrcodeBitmap;
    }

    /**
     * 生成二维码
     *
     * @param content 二维码内容
     * @param size    图片大小(二维码px*px)
     * @return bitmap 二维码图片
     */
    public static Bitmap createQrCode(String content, int size) {
        // ErrorCorrectionLevel.H is ZXing's highest recovery level and produces the densest
        // symbol.
        return createQrCode(content, size, ErrorCorrectionLevel.H);
    }

    /**
     * 生成二维码
     *
     * @param content              二维码内容
     * @param size                 图片大小
     * @param errorCorrectionLevel 容错率，即生成的二维码允许的图片损害最大比率
     * @return bitmap 二维码图片
     */
    public static Bitmap createQrCode(String content, int size, ErrorCorrectionLevel errorCorrectionLevel) {
        // false selects the plain size x size rendering rather than the 320x320 poster.
        return createQrCode(content, size, errorCorrectionLevel, false);
    }

    /**
     * 生成二维码
     *
     * @param content              二维码内容
     * @param size                 图片大小
     * @param errorCorrectionLevel 容错率，即生成的二维码允许的图片损害最大比率
     * @param paddingPx            二维码边距
     * @return bitmap 二维码图片
     */
    public static Bitmap createQrCode(String content, int size, ErrorCorrectionLevel errorCorrectionLevel, int paddingPx) {
        // Encodes without a quiet zone, crops to the symbol, then rescales it to size -
        // 2*paddingPx per side. For size 300 and paddingPx 20 the result is 260x260 with no white
        // border; the padding shrinks the image rather than adding a margin.
        Bitmap qrBitmap = null;
        try {
            Hashtable<EncodeHintType, Object> hint = new Hashtable<>();
            hint.put(EncodeHintType.CHARACTER_SET, "utf-8");

            //容错级别
            hint.put(EncodeHintType.ERROR_CORRECTION, errorCorrectionLevel);

            //无白边
            hint.put(EncodeHintType.MARGIN, 0);

            // 图像数据转换
            QRCodeWriter writer = new QRCodeWriter();
            //比特矩阵
            BitMatrix inputBitMatrix = writer.encode(content, BarcodeFormat.QR_CODE, size, size, hint);

            //比特位图
            qrBitmap = matrixToBitmap(inputBitMatrix);

            //按边距缩放
            qrBitmap = scaleBitmap(qrBitmap, size, paddingPx);

        } catch (WriterException e) {
            e.printStackTrace();
        }

        return qrBitmap;
    }

    /**
     * @param content              生成二维码内容
     * @param size                 生成的二维码大小
     * @param errorCorrectionLevel 容错级别
     * @param isBorderOrGroup      是否生成带边框和下载文案的海报, 是:true;不是:false;
     */


    public static Bitmap createQrCode(String content, int size, ErrorCorrectionLevel errorCorrectionLevel, boolean isBorderOrGroup) {
        Bitmap qrBitmap = null;
        int position = 0;
        try {
            Hashtable<EncodeHintType, Object> hint = new Hashtable<>();
            hint.put(EncodeHintType.CHARACTER_SET, "utf-8");
            hint.put(EncodeHintType.ERROR_CORRECTION, errorCorrectionLevel);

            //无白边
            hint.put(EncodeHintType.MARGIN, 0);

            QRCodeWriter writer = new QRCodeWriter();
            // QRCodeWriter scales modules up by an integer factor to fit size and centres any
            // remainder, so the matrix is size x size whenever size is at least the symbol's
            // module count.
            BitMatrix inputBitMatrix = writer.encode(content, BarcodeFormat.QR_CODE, size, size, hint);

            //生成海报
            if (isBorderOrGroup) {

                //生成的真实二维码
                qrBitmap = matrixToBitmap(inputBitMatrix);
                // Fixed gap between the poster outline and the code; createPoster scales the code
                // to size - 20.
                int qrPadding = 10;


                //添加下载文案
                qrBitmap = createPoster(qrBitmap,size,qrPadding);

            } else {
                int[] bitArray = new int[size * size];
                for (int i = 0; i < size; i++) {
                    for (int j = 0; j < size; j++) {
                        // The outer loop i is the row and the inner j the column, so get(j, i) and
                        // the running position both follow row-major order y * size + x.
                        if (inputBitMatrix.get(j, i)) {
                            bitArray[position] = 0xff000000;
                        } else {
                            bitArray[position] = 0xffffffff;
                        }
                        position++;
                    }
                }

                // The non-poster result keeps ZXing's own centring padding, since this branch does
                // not crop.
                qrBitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
                qrBitmap.setPixels(bitArray, 0, size, 0, 0, size, size);
            }


        } catch (WriterException e) {
            e.printStackTrace();
        }
        return qrBitmap;
    }

    /**
     * 生成带有logo的二维码图片
     *
     * @param content 二维码内容
     * @param bitmap  logo图片
     * @return bitmap 二维码图片
     */
    public static Bitmap createQrCodeWithLogo(String content, Bitmap bitmap) {
        // 500 px with a 1-module quiet zone, so logoSize becomes 500 / 8 = 62.
        return createQrCodeWithLogo(content, 500, bitmap, 1);
    }


    /**
     * 生成带有logo的二维码图片
     *
     * @param content        二维码内容
     * @param size           二维码大小
     * @param logoBm         logo图片
     * @param paddingPx       二维码边距(白色边框大小)
     * @return bitmap 二维码图片
     */
    public static Bitmap createQrCodeWithLogo(String content, int size, Bitmap logoBm, int paddingPx) {
        // Encodes at level H with a quiet zone of paddingPx modules and scales the logo to a
        // 2*logoSize square. Pixels strictly inside the square of half-side logoSize around the
        // centre are then replaced with logo pixels, and the rest are painted black-on-white from
        // the matrix.
        Bitmap qrBitmap = null;
        try {
            // Example: size 500 gives logoSize 62, so the logo area covers about 124 px around the
            // centre, roughly a quarter of the width, which level H can recover.
            logoSize = size / 8;
            Hashtable<EncodeHintType, Object> hints = new Hashtable<>();
            hints.put(EncodeHintType.CHARACTER_SET, "utf-8"); // 字符转码格式设置
            hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H); // 容错级别
            hints.put(EncodeHintType.MARGIN, paddingPx);

            BitMatrix bitMatrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, size, size, hints);
            int width = bitMatrix.getWidth();
            int height = bitMatrix.getHeight();
            int halfW = width / 2;
            int halfH = height / 2;

            Matrix m = new Matrix();
            // Width and height are scaled separately, so the logo is stretched to a square
            // 2*logoSize on each side whatever its aspect ratio.
            float sx = (float) 2 * logoSize / logoBm.getWidth();
            float sy = (float) 2 * logoSize / logoBm.getHeight();
            m.setScale(sx, sy);// 设置缩放信息
            //将logo图片按martix设置的信息缩放
            Bitmap bm = Bitmap.createBitmap(logoBm, 0, 0, logoBm.getWidth(), logoBm.getHeight(), m, false);

            int[] pixels = new int[size * size];
            for (int y = 0; y < size; y++) {
                for (int x = 0; x < size; x++) {
                    // The strict bounds cover x from halfW - logoSize + 1 to halfW + logoSize - 1,
                    // which getPixel maps to logo coordinates 1..2*logoSize-1.
                    if (x > halfW - logoSize && x < halfW + logoSize && y > halfH - logoSize && y < halfH + logoSize) {
                        //该位置用于存放图片信息
                        // 记录图片每个像素信息
                        pixels[y * width + x] = bm.getPixel(x - halfW + logoSize, y - halfH + logoSize);
                    } else {
                        if (bitMatrix.get(x, y)) {
                            pixels[y * size + x] = 0xff000000;
                        } else {
                            pixels[y * size + x] = 0xffffffff;
                        }
                    }
                }
            }

            // The bitmap is size x size, matching the loop bounds rather than
            // bitMatrix.getWidth().
            qrBitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
            qrBitmap.setPixels(pixels, 0, size, 0, 0, size, size);
        } catch (WriterException e) {
            e.printStackTrace();
        }
        return qrBitmap;
    }

    /**
     * 生成二维码
     *
     * @param context 用于获取屏幕的大小
     * @param content 二维码内容
     * @param logoBm  logo
     */
    public static Bitmap createScreenQrCode(Context context, String content, Bitmap logoBm) {
        // Returns null for null or empty content and for any exception, including a context that
        // is not an Activity, since the whole body is in the try.
        try {
            if (null == content || "".equals(content)) {
                return null;
            }
            //获取屏幕大小
            int width = ((Activity) context).getWindowManager().getDefaultDisplay().getWidth() / 5 * 3;
            // Integer division comes first: a 1080 px wide display gives 1080 / 5 * 3 = 648 px per
            // side.
            int height = width;
            //配置参数
            Map<EncodeHintType, Object> hints = new HashMap<EncodeHintType, Object>();
            hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
            hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
            // MARGIN is counted in modules, so the code keeps a one-module white quiet zone.
            hints.put(EncodeHintType.MARGIN, 1);

            // 生成二维码
            BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hints);
            int[] pixels = new int[width * height];
            // 下面这里按照二维码的算法，逐个生成二维码的图片，
            // 两个for循环是图片横列扫描的结果
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    if (matrix.get(x, y))
                        pixels[y * width + x] = 0xff000000;
                    else
                        pixels[y * width + x] = 0xffffffff;
                }
            }

            //生成二维码图片的格式

            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
            //如果logo不为空,则二维码添加logo
            if (logoBm != null) {
                // A null logo leaves the plain code; otherwise the result is a new bitmap with the
                // logo drawn over it.
                bitmap = overlayBitmap(bitmap, logoBm);
            }
            return bitmap;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 在二维码中间添加Logo图案
     *
     * @param codeBmp 二维码bitmap
     * @param logoBmp logo Bitmap
     * @return bitmap
     */
    private static Bitmap overlayBitmap(Bitmap codeBmp, Bitmap logoBmp) {
        // Returns the code unchanged when either bitmap is null or the logo has zero size, and
        // returns null when the code has zero size. Otherwise it draws the code, then the logo
        // scaled uniformly about the code's centre so that the logo is one fifth of the code's
        // width.
        if (codeBmp == null || logoBmp == null) {
            return codeBmp;
        }
        final int codeWidth = codeBmp.getWidth();
        final int codeHeight = codeBmp.getHeight();
        final int logoWidth = logoBmp.getWidth();
        final int logoHeight = logoBmp.getHeight();
        if (codeWidth == 0 || codeHeight == 0) {
            return null;
        }
        if (logoWidth == 0 || logoHeight == 0) {
            return codeBmp;
        }
        //由于二维码中间不能全为logo,否则无法扫出结果，所以logo的宽度为整个二维码的1/5
        final float logoScale = 1.0f * codeWidth / 5 / logoWidth;
        Bitmap bitmap = Bitmap.createBitmap(codeWidth, codeHeight,
                Bitmap.Config.ARGB_8888);
        try {
            Canvas canvas = new Canvas(bitmap);
            canvas.drawBitmap(codeBmp, 0, 0, null);
            //二维码中间添加logo
            canvas.scale(logoScale, logoScale, codeWidth / 2, codeHeight / 2);
            canvas.drawBitmap(logoBmp, (codeWidth - logoWidth) / 2, (codeHeight - logoHeight) / 2, null);
            canvas.save();
            canvas.restore();
        } catch (Exception e) {
            // Any drawing failure returns null rather than a partly drawn bitmap.
            bitmap = null;
            e.getStackTrace();
        }
        return bitmap;
    }
}
