/*
 * Produces new bitmaps from existing ones in two ways: composeTextBitmap paints a QR code plus a
 * title and a subtitle, each centred in its own box, onto a copy of a source image, while
 * addWatermark stamps the bitmap held by SharedBitmapHolder onto a copy of the given image at a
 * fixed position.
 */
package com.cymenix.app.spreadpage;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;

public class SpreadBitmapComposer {
    /**
     * 功能描述: 在原图上画二维码和两行居中文字
     */
    public static Bitmap composeTextBitmap(int x, int y, int aLeft,
                                           int aTop, int bLeft, int bTop,
                                           int textWidth, int textHeight,
                                           int qrWidth, int textSize,
                                           Bitmap sourceBitmap, Bitmap qrCode,
                                           String spreadTitle,
                                           String spreadSubtitle) {
        // A Canvas can only draw into a mutable bitmap, so the source is copied as a mutable
        // ARGB_8888 bitmap and the caller's original stays unchanged.
        Bitmap bitmap = sourceBitmap.copy(Bitmap.Config.ARGB_8888, true);
        Canvas mCanvas = new Canvas(bitmap);
        mCanvas.drawBitmap(qrCode, x, y, new Paint());
        Paint drawPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        drawPaint.setColor(Color.BLACK);
        drawPaint.setStyle(Paint.Style.FILL);
        drawPaint.setTextSize(textSize);
        drawPaint.setTextAlign(Paint.Align.CENTER);
        Rect aRect = new Rect(aLeft, aTop, aLeft + textWidth, aTop + textHeight);
        Rect bRect = new Rect(bLeft, bTop, aLeft + textWidth, bTop + textHeight);
        Paint.FontMetrics fontMetrics = drawPaint.getFontMetrics();
        // Offset from a box's vertical centre down to the text baseline: half the font's full
        // height minus its descent. For example, top -30 and bottom 8 give 38 / 2 - 8 = 11, so the
        // baseline sits 11px below the centre and the glyphs appear vertically centred.
        float baseline = (fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.bottom;
        float aBaseLineY = aRect.centerY() + baseline;
        float bBaseLineY = bRect.centerY() + baseline;
        mCanvas.drawText(spreadTitle, aRect.centerX(), aBaseLineY, drawPaint);
        mCanvas.drawText(spreadSubtitle, bRect.centerX(), bBaseLineY, drawPaint);
        mCanvas.save();
        mCanvas.restore();
        return bitmap;
    }


    public static Bitmap addWatermark(Bitmap bitmap) {
        // SharedBitmapHolder must be set before this runs, because its bitmap is drawn directly
        // below.
        Bitmap icon = SharedBitmapHolder.getBitmap();
        Bitmap newIcon = icon;

        // 得到与原图大小一致的图片
        Bitmap image = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.RGB_565);

        Canvas canvas = new Canvas(image);
        canvas.drawBitmap(bitmap, 0, 0, null);
        // The offset is in pixels and does not depend on the image's size.
        canvas.drawBitmap(newIcon, 92, 1280, null); // 画logo

        canvas.save();
        canvas.restore();

        return image;
    }
}
