/*
 * Draws a pie-style progress ring from progress over max. A full disc is painted in the inactive
 * color, then a wedge in the active color whose sweep is proportional to progress over max, then a
 * white disc on top that leaves only an outer band showing. setProgress stores both values and
 * requests a redraw. onSizeChanged supplies the dimensions that onDraw uses, so nothing meaningful
 * is drawn before the first layout. Both colors are read from resources once, in the constructors,
 * through initPaints.
 */
package com.cymenix.app.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;
import com.cymenix.app.R;

import java.math.BigDecimal;

/**
 * 自定义圆形进度 View
 */
public class JiJuCircleView extends View {

    private int viewWidth;//视图宽度
    private int viewHeight;//视图高度
    private int progress = 0;//进度数
    private int max = 0;//最大值
    private int activeColor;//已激活颜色
    private int inactiveColor;//未激活颜色
    /**
     * Width in pixels of the visible colored band; the white inner disc's radius is half the width
     * minus this.
     */
    private int ringInset = SizeUtils.dp2px(10.0F);//两环间隔

    private Context context;
    private Paint whitePaint;
    private Paint activePaint;
    private Paint inactivePaint;

    public JiJuCircleView(Context context) {
        super(context);
        this.context = context;
        initPaints();
    }

    public JiJuCircleView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initPaints();
    }

    public JiJuCircleView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initPaints();
    }


    //初始化画笔
    private void initPaints() {
        //已激活颜色
        activeColor = context.getResources().getColor(R.color.color_yi_jihuo);
        //未激活颜色
        inactiveColor = context.getResources().getColor(R.color.color_dai_jihuo);
        //白色圆
        whitePaint = new Paint();
        whitePaint.setAntiAlias(true);
        whitePaint.setStrokeWidth(1);
        whitePaint.setStyle(Paint.Style.FILL);
        whitePaint.setColor(0xFFFFFFFF);
        //活动圆画笔
        activePaint = new Paint();
        activePaint.setAntiAlias(true);
        activePaint.setStrokeWidth(1);
        activePaint.setStyle(Paint.Style.FILL);
        activePaint.setColor(activeColor);

        //未激活圆
        inactivePaint = new Paint();
        inactivePaint.setAntiAlias(true);
        inactivePaint.setStrokeWidth(1);
        inactivePaint.setStyle(Paint.Style.FILL);
        inactivePaint.setColor(inactiveColor);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The wedge is bounded by the whole view, while both discs use half the width as radius;
        // the shapes line up because onMeasure keeps the view square.
        RectF rect1 = new RectF(0, 0, viewWidth, viewHeight);//已激活区域 扇形
        float mProgress = 0;

        // With max at zero, which is the default, the ratio stays 0 and no wedge shows; BigDecimal
        // division by zero would otherwise throw ArithmeticException.
        if (max > 0) {
            BigDecimal ratio = new BigDecimal(progress);
            BigDecimal maxDecimal = new BigDecimal(max);
            // The ratio is rounded half-up to two decimals, so the wedge moves in steps of 3.6
            // degrees; for example, 2 of 3 gives 0.67 and a 241.2 degree sweep, and 1 of 3 gives
            // 0.33 and 118.8 degrees.
            mProgress = ratio.divide(maxDecimal, 2, BigDecimal.ROUND_HALF_UP)
                    .setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();
        }
        // The drawing below paints the inactive disc, then this wedge starting at -90 (twelve
        // o'clock) and running clockwise as a pie slice, then the white disc over the middle; that
        // order leaves only a ring of width ringInset showing the split.
        float sweepAngle = mProgress * 360;
        Log.e("JiJuCircleView","mProgress:"+mProgress);
        Log.e("JiJuCircleView","sweepAngel:"+sweepAngle);
        //未激活圆
        canvas.drawCircle(viewWidth / 2, viewHeight / 2, viewWidth / 2, inactivePaint);

        //已激活圆弧
        canvas.drawArc(rect1, -90, sweepAngle, true, activePaint);

        //内心白色圆形
        canvas.drawCircle(viewWidth / 2, viewHeight / 2, viewWidth / 2 - ringInset, whitePaint);

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height spec is passed for both axes, so the width is measured under the same
        // constraint as the height, which keeps the view square.
        super.onMeasure(heightMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Cached for onDraw, which reads these fields rather than calling getWidth and getHeight.
        viewWidth = w;
        viewHeight = h;
    }

    /**
     * 设置View进度和最大值
     */
    public void setProgress(int progress, int max) {
        // There is no range check, so a progress above max gives a ratio over 1; invalidate
        // schedules onDraw to pick up the new values.
        this.progress = progress;
        this.max = max;
        invalidate();
    }

}
