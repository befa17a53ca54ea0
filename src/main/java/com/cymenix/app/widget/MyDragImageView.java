/*
 * Image view the user drags up and down inside a RelativeLayout parent. A touch down records the
 * grab point and clears the moved flag. Each move shifts the view by the vertical offset from that
 * point and sets moved, so after a gesture isMoved tells a drag from a tap. moveView applies the
 * shift by replacing the layout params with margins, and it drops positions whose bottom gap falls
 * outside the range computed in onMeasure.
 */
package com.cymenix.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;

public class MyDragImageView extends AppCompatImageView {
    private boolean moved;
    private float downX;
    private float downY;
    /**
     * Largest gap in pixels allowed between the view's bottom and its parent's bottom. It equals
     * the screen width minus 200dp; for example, on a 1080px screen at 3x density it is 1080 - 600
     * = 480.
     */
    private int maxDragOffset;
    private int screenWidth;

    public MyDragImageView(Context context) {
        super(context);
    }

    public MyDragImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyDragImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public boolean isMoved(){
        return moved;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        screenWidth = ScreenUtils.getScreenWidth();
        int bothMarginWidth = SizeUtils.dp2px(200.0F);
        maxDragOffset = screenWidth - bothMarginWidth;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // super keeps the image view's pressed and click handling running; its result is ignored,
        // and the event is always consumed while the view is enabled.
        super.onTouchEvent(event);

        if (!isEnabled()) return false;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                moved = false;
                break;
            case MotionEvent.ACTION_MOVE:
                //只在竖直方向拖动
                float gapY = event.getY() - downY;
                // Event coordinates are relative to the view, which moves under the finger, so
                // gapY is the finger's offset from its grab point inside the view; that offset is
                // added to the current top and bottom.
                if (gapY != 0) {
                    int l = getLeft();
                    int r = getRight();
                    int t = (int) (getTop() + gapY);
                    int b = (int) (getBottom() + gapY);
                    moved = true;
                    moveView(this, l, t, r, b);
                }
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                setPressed(false);
                break;
        }
        return true;
    }

    private void moveView(View view, int l, int t, int r, int b) {
        // b - t equals the current height, so only the position changes, never the size.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(r - l, b - t);
        params.addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE);
        params.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
        params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
        // For example, with a parent 1000px tall, a new bottom at 900 gives a margin of 100, which
        // is accepted if maxDragOffset is at least 100; a bottom at or past the parent's lower
        // edge gives a margin of 0 or less and is ignored.
        int bottomMargin = ((View) view.getParent()).getHeight() - b;
        if (bottomMargin <= 0 || bottomMargin > maxDragOffset) return;
        // With all four parent-align rules set, the left, top and bottom margins fix the view's
        // place; the right margin stays 0.
        params.setMargins(l, t, 0, bottomMargin);
        view.setLayoutParams(params);
    }

}
