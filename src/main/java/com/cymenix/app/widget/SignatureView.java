/*
 * Finger-drawn signature pad. Finished strokes live on an off-screen bitmap built in onMeasure,
 * while the stroke in progress lives in path; onDraw paints the bitmap and then the path. A touch
 * down starts a new path, each move adds a smoothed curve segment and counts one event, and
 * lifting the finger draws the path into the bitmap and resets it. clear repaints the bitmap with
 * the background color and zeroes the counter. getCachebBitmap hands out the bitmap itself, and
 * getPintInt returns the move count, which callers can use to tell whether anything was drawn.
 */
package com.cymenix.app.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class SignatureView extends View {
    private int penColor = Color.BLACK;
    private int backgroundColor = Color.WHITE;
    private Bitmap bitmap;
    private float lastX;
    private float lastY;
    private int bitmapWidth;
    private int bitmapHeight;
    private Canvas bitmapCanvas;
    private final Paint paint = new Paint();
    private final Path path = new Path();
    /**
     * Counts move events since the last clear, not strokes or pixels.
     */
    private int pointCount = 0;

    public SignatureView(Context context) {
        super(context);
        initPaint();
    }

    public SignatureView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    public SignatureView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }

    private void initPaint() {
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(7);
        paint.setColor(penColor);
    }

    public void clear() {
        if (bitmapCanvas != null) {
            pointCount = 0;
            // Only the bitmap is wiped; the guard skips everything before the first measure has
            // created the bitmap canvas.
            bitmapCanvas.drawColor(backgroundColor);
            paint.setColor(penColor);
            invalidate();
        }
    }

    public Bitmap getCachebBitmap() {
        // Returns the live bitmap, not a copy, so later strokes or a clear change what the caller
        // holds.
        return bitmap;
    }

    public int getPintInt() {
        return pointCount;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The bitmap is drawn first and the live path over it, so the current stroke shows before
        // it is committed.
        canvas.drawBitmap(bitmap, 0, 0, paint);
        canvas.drawPath(path, paint);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        bitmapWidth = getMeasuredWidth();
        bitmapHeight = getMeasuredHeight();
        // A measure at the same size keeps the bitmap; a new size copies what was drawn so far.
        if (bitmap != null && bitmap.getWidth() == bitmapWidth && bitmap.getHeight() == bitmapHeight) {
            return;
        }
        Bitmap oldBitmap = bitmap;
        // A new size gets a fresh bitmap; the old drawing is copied at the top-left without
        // scaling, so on a shrink anything outside the new bounds is lost.
        bitmap = Bitmap.createBitmap(bitmapWidth, bitmapHeight, Bitmap.Config.ARGB_8888);
        bitmapCanvas = new Canvas(bitmap);
        // Filled before the copy, so on a grow the added area shows the background color.
        bitmapCanvas.drawColor(backgroundColor);
        if (oldBitmap != null) {
            bitmapCanvas.drawBitmap(oldBitmap, 0, 0, null);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startStroke(event);
                break;
            case MotionEvent.ACTION_MOVE:
                // Counted before the distance filter in continueStroke, so moves too small to add
                // a segment still count.
                pointCount++;
                continueStroke(event);
                break;
            case MotionEvent.ACTION_UP:
                // Committing on finger-up keeps the stroke after the path reset below clears it
                // for the next one.
                bitmapCanvas.drawPath(path, paint);
                path.reset();
                break;
        }
        invalidate();
        return true;
    }

    private void continueStroke(MotionEvent event) {
        float moveX = event.getX();
        float moveY = event.getY();
        float previousX = lastX;
        float previousY = lastY;
        float dx = Math.abs(moveX - previousX);
        float dy = Math.abs(moveY - previousY);
        // Moves under 3 pixels on both axes are skipped without updating lastX and lastY, so the
        // next move is measured from the last accepted point.
        if (dx >= 3 || dy >= 3) {
            // Each segment uses the previous point as control and ends at the midpoint to the new
            // point; for example, previous (0,0) and new (10,4) give quadTo(0,0,5,2), so the drawn
            // end trails the finger by half a step.
            float controlX = (moveX + previousX) / 2;
            float controlY = (moveY + previousY) / 2;
            path.quadTo(previousX, previousY, controlX, controlY);
            lastX = moveX;
            lastY = moveY;
        }
    }

    private void startStroke(MotionEvent event) {
        // Resetting drops any path that was not committed on a finger-up.
        path.reset();
        float startX = event.getX();
        float startY = event.getY();
        lastX = startX;
        lastY = startY;
        path.moveTo(startX, startY);
    }
}
