/*
 * Paints the prize wheel by hand: three concentric rings with twelve alternating light dots, then
 * ten sectors in alternating colours. Each sector carries its award name along the arc and its
 * award image turned outward. Nothing is drawn until setAwardModels supplies a list, which needs
 * one award for each of the ten sectors. onSizeChanged stores the size and center that every
 * drawing step uses. LuckyPanActivity spins the wheel by animating the whole view, so this class
 * only paints a still wheel.
 */
package com.cymenix.app.luckypan;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;
import com.cymenix.app.R;
import com.cymenix.base_common.model.luckypan.AwardModel;
import com.cymenix.base_common.model.luckypan.EachPackAngelRange;

import java.util.ArrayList;
import java.util.Locale;

public class LuckyPanView extends View {
    private static final String TAG = "LuckPanView";
    //绘制的上下文
    private Context context;
    //分组数量
    private int sectorCount = 10;
    //分组角度
    private int sectorAngle = 360 / sectorCount;
    //最外层圈到View边界的距离
    private int outerPadding = SizeUtils.dp2px(16);
    //每层圈之间的距离
    private int ringGap = SizeUtils.dp2px(4);
    //圈的宽度
    private int ringWidth = SizeUtils.dp2px(16);

    //扇区到View边界的距离
    private int radius = outerPadding + ringGap + ringWidth + SizeUtils.dp2px(12);


    private int viewWidth;
    private int viewHeight;
    //中心位置 竖直水平居中
    private int centerX;
    private int centerY;
    //绘制扇区颜色的Paint
    private Paint evenSectorPaint;
    private Paint oddSectorPaint;
    private Paint dotPaint;
    private Paint outerPaint;
    private Paint middlePaint;
    private Paint innerPaint;


    private Paint textPaint;

    //奖品对象
    private ArrayList<AwardModel> awardModels;
    //每一个扇形的角度范围
    private ArrayList<EachPackAngelRange> angleRanges;

    /**
     * Side of each award image in pixels (38 dp). It is public so the activity downloads images at
     * this size; bitmapHalf recenters each image on its anchor point.
     */
    public int bitmapSize = SizeUtils.dp2px(38);
    public int bitmapHalf = bitmapSize / 2;


    public LuckyPanView(Context context) {
        super(context);
        initPaints(context);
    }

    public LuckyPanView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initPaints(context);
    }

    public LuckyPanView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints(context);
    }

    private void initPaints(Context context) {
        this.context = context;
        this.textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(Color.parseColor("#BA4F3F"));
        textPaint.setTextSize(SizeUtils.sp2px(14));

        this.outerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.middlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.innerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        this.evenSectorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.oddSectorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        this.outerPaint.setColor(Color.parseColor("#FFFEB9A5"));
        this.middlePaint.setColor(Color.parseColor("#FFFF4B3A"));
        this.innerPaint.setColor(Color.parseColor("#FFFB9483"));

        this.evenSectorPaint.setColor(Color.parseColor("#FFFFD6D4"));
        this.oddSectorPaint.setColor(Color.parseColor("#FFFFBCBB"));
        this.angleRanges = new ArrayList<>();
    }

    /**
     * Both dimensions are measured from the width spec, so the view comes out square.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        //宽高都按宽度测量，保持正方形
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Size and center are cached here for onDraw and drawRing.
        viewWidth = getWidth();
        viewHeight = getHeight();
        centerX = getWidth() / 2;
        centerY = getHeight() / 2;
    }

    @Override
    protected void onDraw(Canvas canvas) {

        super.onDraw(canvas);
        // No drawing at all, not even the rings, until setAwardModels has been called.
        if (awardModels == null) {
            return;
        }

        //画出外圈
        drawRing(canvas);

        // Sectors start at 18 degrees and step by 36, so sector i spans 18+36i to 54+36i with its
        // middle at 36*(i+1); Android angles grow clockwise from the positive x axis.
        int startAngle = 360 / sectorCount / 2;
        // Sectors sit radius = 16+4+16+12 = 48 dp inside the edge, within all three rings.
        int sectorRadius = viewWidth / 2 - radius;
        // Arc length of one 36-degree sector at sectorRadius, e.g. 36*pi*300/180 ≈ 188 px for a
        // 300 px radius.
        double oneSectorHalfLength = (360 / sectorCount * Math.PI * sectorRadius / 180);
        for (int i = 0; i < sectorCount; i++) {
            // Bounding square of the sector circle, inset by radius on every side.
            RectF rect = new RectF(radius + 0, radius + 0, viewWidth - radius, viewHeight - radius);
            if (i % 2 == 0) {
                canvas.drawArc(rect, startAngle, sectorAngle, true, evenSectorPaint);
            } else {
                canvas.drawArc(rect, startAngle, sectorAngle, true, oddSectorPaint);
            }
            Path path = new Path();
            path.addArc(rect, startAngle, sectorAngle);
            String gifName = awardModels.get(i).getCommodityName();
            float textWidth = textPaint.measureText(gifName);
            float y = 40;
            // Half the arc minus half the text width centers the name along its arc; the 40 px
            // vertical offset moves it off the arc toward the center.
            float hOffset = (float) (oneSectorHalfLength / 2.0) - textWidth / 2.0F;
            canvas.drawTextOnPath(awardModels.get(i).getCommodityName(), path, hOffset, y, textPaint);//根据路径绘制文字
            // One range is added per sector each frame; drawRing clears the list first, so it
            // holds only the current ten ranges.
            angleRanges.add(new EachPackAngelRange(startAngle, startAngle + sectorAngle));
            //计算出奖品的位置。
            int bitmapAngle = (i + 1) * (360 / sectorCount);

            double py = Math.sin(Math.toRadians(bitmapAngle));
            double px = Math.cos(Math.toRadians(bitmapAngle));

            // Rounding to 5 decimals snaps values such as cos(90°) ≈ 6e-17 to 0; Locale.US keeps
            // the dot decimal separator that parseDouble reads.
            py = Double.parseDouble(String.format(Locale.US, "%.5f", py));
            px = Double.parseDouble(String.format(Locale.US, "%.5f", px));


            // The image anchor lies at the sector's middle angle, two thirds of the way from the
            // center to the sector edge.
            float x = (float) (centerX + px * ((float) sectorRadius / 1.5));
            float y2 = (float) (centerY + py * ((float) sectorRadius / 1.5));

            Matrix m = new Matrix();
            m.postTranslate(-bitmapHalf, -bitmapHalf);
            // The matrix centers the image on the origin, turns it by angle+90 so its top points
            // away from the wheel center, then moves it to the anchor; for the first sector at 36
            // degrees it turns by 126.
            m.postRotate(bitmapAngle + 90);
            m.postTranslate(x, y2);

            // Each frame scales the image again to a bitmapSize square.
            canvas.drawBitmap(scaleBitmap(awardModels.get(i).getBitmap(), bitmapSize, bitmapSize), m, null);
            m.reset();

            startAngle += sectorAngle;

        }

        Log.e(TAG, "mEachPackAngelRangeArrayList:" + angleRanges);

    }

    /**
     * Returns a copy stretched to exactly scaleWidth by scaleHeight, ignoring aspect ratio: 76x38
     * becomes 38x38 with scales 0.5 and 1. A null input returns null.
     */
    public Bitmap scaleBitmap(Bitmap b, int scaleWidth, int scaleHeight) {
        Bitmap resizeBmp = null;
        if (b != null) {
            int bmpWidth = b.getWidth();
            int bmpHeight = b.getHeight();
            Matrix matrix = new Matrix();
            float scaleW = (float) scaleWidth / (float) bmpWidth;
            float scaleH = (float) scaleHeight / (float) bmpHeight;
            matrix.postScale(scaleW, scaleH);
            resizeBmp = Bitmap.createBitmap(b, 0, 0, bmpWidth, bmpHeight, matrix, true);
        }
        return resizeBmp;
    }

    private void drawRing(Canvas canvas) {
        // Three filled circles are painted outer first, at radii w/2-16dp, w/2-20dp and w/2-36dp.
        // Each later circle covers the middle of the one before, leaving a 4 dp outer band and a
        // 16 dp middle band.
        canvas.drawCircle(centerX, centerY, viewWidth / 2 - outerPadding, outerPaint);
        canvas.drawCircle(centerX, centerY, viewWidth / 2 - outerPadding - ringGap, middlePaint);
        canvas.drawCircle(centerX, centerY, viewWidth / 2 - outerPadding - ringGap - ringWidth, innerPaint);

        Paint dotTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dotTextPaint.setColor(Color.BLACK);
        dotTextPaint.setTextSize(SizeUtils.sp2px(16));


        // Dots sit on a circle 28 dp inside the edge, within the middle band that spans 20 to 36
        // dp in.
        int radiusDot = viewWidth / 2 - outerPadding - ringGap * 2 - SizeUtils.dp2px(4);
        //绘制灯泡点
        int iconAngle = 360 / 12;

        // Cleared here because onDraw calls drawRing before adding this frame's sector ranges.
        angleRanges.clear();
        // Twelve dots at 30-degree steps starting from 30 degrees, white and yellow in turn.
        for (int i = 0; i < 12; i++) {
            double py = Math.sin(Math.toRadians(((i + 1) * iconAngle)));
            double px = Math.cos(Math.toRadians(((i + 1) * iconAngle)));

            py = Double.parseDouble(String.format(Locale.US, "%.5f", py));
            px = Double.parseDouble(String.format(Locale.US, "%.5f", px));

            float cx = (float) (centerX + px * radiusDot);
            float cy = (float) (centerY + py * radiusDot);

            if (i % 2 == 0) {
                dotTextPaint.setColor(getResources().getColor(R.color.white));
            } else {
                dotTextPaint.setColor(Color.parseColor("#FFFCE601"));
            }
            canvas.drawCircle(cx, cy, SizeUtils.dp2px(5), dotTextPaint);
        }

    }

    //标记奖品信息的
    public void setAwardModels(ArrayList<AwardModel> awardModels) {
        // Stores the caller's list itself and redraws.
        this.awardModels = awardModels;
        invalidate();
    }


}
