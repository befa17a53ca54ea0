/*
 * Draws authorization details as black text onto a mutable ARGB_8888 copy of a template bitmap and
 * returns the copy, leaving the input unchanged. Every position is a fixed pixel coordinate, so
 * the text only lines up when the template has the layout these coordinates assume. phoneWidth is
 * used directly as the text size.
 */
package com.cymenix.base_common.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;

import com.cymenix.base_common.model.member.RespAuthorizationInfoModel;

public class IdCardImageDrawer {
    public static Bitmap drawAuthorizationInfo(int phoneWidth, Bitmap bitmap, RespAuthorizationInfoModel model) {
        bitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(bitmap);

        // 准备画笔1,描姓名
        Paint paint1 = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint1.setColor(Color.BLACK);
        paint1.setStyle(Paint.Style.FILL);
        paint1.setTextSize(phoneWidth);
        paint1.setTextAlign(Paint.Align.CENTER);

        // 准备画笔2，描文字（身份证号、姓名、日期）
        Paint paint2 = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint2.setColor(Color.BLACK);
        paint2.setStyle(Paint.Style.FILL);
        paint2.setTextSize(phoneWidth);
        paint2.setTextAlign(Paint.Align.LEFT);

        Rect rect = new Rect(343, 562, 666, 596);  // 姓名范围
        Paint.FontMetrics fontMetrics = paint1.getFontMetrics();
        // Centers the text vertically in rect: with centerY 579 and metrics top -30 and bottom 8,
        // the baseline is 579 + (38 / 2 - 8) = 590, and Align.CENTER centers it horizontally on x
        // 504.
        float baseline = rect.centerY() + ((fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.bottom); // 基线中间点的y轴计算公式
        canvas.drawText(model.getRealNameNotNull(), rect.centerX(), baseline, paint1);//描姓名

        canvas.drawText(model.getId(), 438, 666, paint2); // 描身份证号
        canvas.drawText(model.getUserName(), 550, 729, paint2); // 姓名
        canvas.drawText(model.getFormatTime(), 766, 1510, paint2); //描时间

        canvas.save();      //保存
        canvas.restore();   //恢复

        return bitmap;
    }
}
