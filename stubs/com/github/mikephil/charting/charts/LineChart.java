// Stand-in for MPAndroidChart 3.1.0 LineChart: holds the data and plainly draws each data set as a line (linear or
// cubic) with optional fill, circles and value labels, the x-axis labels and grid, and the marker at a touched entry.
// No zoom, drag or y-axis drawing.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.DefaultValueFormatter;

import java.util.ArrayList;
import java.util.List;

public class LineChart extends View {
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private LineData data;
    private String noDataText = "No chart data available.";
    private boolean touchEnabled = true;
    private MarkerView marker;
    private Entry highlighted;
    private float left, top, right, bottom, xMin, xMax, yMin, yMax;

    public LineChart(Context context) {
        this(context, null);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public void setData(LineData data) {
        this.data = data;
        highlighted = null;
        invalidate();
    }

    public void clear() {
        setData(null);
    }

    public void setNoDataText(String text) {
        noDataText = text;
    }

    public void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    /**
     * Does nothing in this stub, which has no dragging, while the library uses this flag to turn
     * dragging of the chart on or off.
     */
    public void setDragEnabled(boolean enabled) {
    }

    /**
     * Ignored here because this stub never scales, unlike the library, where this switches pinch
     * and axis scaling on or off.
     */
    public void setScaleEnabled(boolean enabled) {
    }

    /**
     * Ignored here because this stub never zooms, unlike the library, where this controls zooming
     * on a double tap.
     */
    public void setDoubleTapToZoomEnabled(boolean enabled) {
    }

    public void setMarker(MarkerView marker) {
        this.marker = marker;
    }

    private List<Entry> entries() {
        List<Entry> all = new ArrayList<>();
        if (data != null) for (LineDataSet set : data.dataSets) all.addAll(set.entries);
        return all;
    }

    private float px(float x) {
        return left + (x - xMin) / (xMax - xMin) * (right - left);
    }

    private float py(float y) {
        return bottom - (y - yMin) / (yMax - yMin) * (bottom - top);
    }

    private boolean computeBounds() {
        List<Entry> all = entries();
        if (all.isEmpty()) return false;
        xMin = yMin = Float.MAX_VALUE;
        xMax = yMax = -Float.MAX_VALUE;
        for (Entry e : all) {
            xMin = Math.min(xMin, e.getX());
            xMax = Math.max(xMax, e.getX());
            yMin = Math.min(yMin, e.getY());
            yMax = Math.max(yMax, e.getY());
        }
        if (!Float.isNaN(xAxis.min)) xMin = xAxis.min;
        if (!Float.isNaN(xAxis.max)) xMax = xAxis.max;
        if (xMax <= xMin) xMax = xMin + 1;
        // The y range comes from the data plus a tenth of its span on each side, so data from 10
        // to 20 gives 9 to 21. Axis minimum and maximum set on getAxisLeft or getAxisRight are
        // ignored here, unlike the library, which applies them.
        float space = yMax > yMin ? (yMax - yMin) * 0.1f : Math.max(1f, Math.abs(yMax) * 0.1f);
        yMin -= space;
        yMax += space;
        float offset = 15 * density;
        float labels = xAxis.enabled ? xAxis.textSizeDp * density + 4 * density : 0;
        // Any position other than TOP puts the labels below the plot and outside it, unlike the
        // library, which draws BOTH_SIDED on both edges and the INSIDE positions within the plot
        // area.
        boolean labelsOnTop = xAxis.position == XAxis.XAxisPosition.TOP;
        left = getPaddingLeft() + offset;
        right = getWidth() - getPaddingRight() - offset;
        top = getPaddingTop() + offset + (labelsOnTop ? labels : 0);
        bottom = getHeight() - getPaddingBottom() - offset - (labelsOnTop ? 0 : labels);
        return right > left && bottom > top;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!computeBounds()) {
            paint.setColor(Color.rgb(247, 189, 51));
            paint.setTextSize(12 * density);
            paint.setTextAlign(Paint.Align.CENTER);
            if (data == null || entries().isEmpty()) canvas.drawText(noDataText, getWidth() / 2f, getHeight() / 2f, paint);
            return;
        }
        // This stub never draws the description or the legend, whatever their enabled flags, while
        // the library draws both by default.
        if (xAxis.enabled) drawXAxis(canvas);
        for (LineDataSet set : data.dataSets) drawSet(canvas, set);
        if (highlighted != null && marker != null) marker.draw(canvas, px(highlighted.getX()), py(highlighted.getY()));
    }

    private void drawXAxis(Canvas canvas) {
        List<Float> values = new ArrayList<>();
        if (xAxis.forceLabels) {
            for (int i = 0; i < xAxis.labelCount; i++) values.add(xMin + i * (xMax - xMin) / (xAxis.labelCount - 1));
        } else {
            double raw = (xMax - xMin) / xAxis.labelCount;
            double magnitude = Math.pow(10, Math.floor(Math.log10(raw)));
            double norm = raw / magnitude;
            double step = (norm <= 1 ? 1 : norm <= 2 ? 2 : norm <= 5 ? 5 : 10) * magnitude;
            if (!Float.isNaN(xAxis.granularity)) step = Math.max(step, xAxis.granularity);
            for (double v = Math.ceil(xMin / step) * step; v <= xMax + step * 1e-6; v += step) values.add((float) v);
        }
        boolean labelsOnTop = xAxis.position == XAxis.XAxisPosition.TOP;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(density);
        paint.setColor(xAxis.gridColor);
        if (xAxis.drawGridLines) {
            paint.setPathEffect(xAxis.gridDash);
            for (float v : values) canvas.drawLine(px(v), top, px(v), bottom, paint);
            paint.setPathEffect(null);
        }
        paint.setColor(Color.GRAY);
        canvas.drawLine(left, labelsOnTop ? top : bottom, right, labelsOnTop ? top : bottom, paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(xAxis.textColor);
        paint.setTextSize(xAxis.textSizeDp * density);
        paint.setTextAlign(Paint.Align.CENTER);
        float y = labelsOnTop ? top - 4 * density : bottom + 4 * density + paint.getTextSize();
        DefaultValueFormatter fallback = new DefaultValueFormatter(0);
        for (float v : values) {
            String text = xAxis.formatter != null ? xAxis.formatter.getFormattedValue(v) : fallback.getFormattedValue(v);
            if (text == null) continue;
            float half = paint.measureText(text) / 2;
            canvas.drawText(text, Math.max(half, Math.min(getWidth() - half, px(v))), y, paint);
        }
    }

    private void drawSet(Canvas canvas, LineDataSet set) {
        List<Entry> list = set.entries;
        if (list.isEmpty()) return;
        Path line = new Path();
        line.moveTo(px(list.get(0).getX()), py(list.get(0).getY()));
        for (int j = 1; j < list.size(); j++) {
            Entry cur = list.get(j);
            Entry prev = list.get(j - 1);
            // Only CUBIC_BEZIER is curved here; STEPPED and HORIZONTAL_BEZIER fall through to
            // straight segments, unlike the library, which draws steps and horizontal curves for
            // them.
            if (set.mode == LineDataSet.Mode.CUBIC_BEZIER) {
                Entry before = list.get(Math.max(j - 2, 0));
                Entry next = list.get(Math.min(j + 1, list.size() - 1));
                float prevDx = (px(cur.getX()) - px(before.getX())) * 0.2f, prevDy = (py(cur.getY()) - py(before.getY())) * 0.2f;
                float curDx = (px(next.getX()) - px(prev.getX())) * 0.2f, curDy = (py(next.getY()) - py(prev.getY())) * 0.2f;
                line.cubicTo(px(prev.getX()) + prevDx, py(prev.getY()) + prevDy, px(cur.getX()) - curDx, py(cur.getY()) - curDy, px(cur.getX()), py(cur.getY()));
            } else {
                line.lineTo(px(cur.getX()), py(cur.getY()));
            }
        }
        if (set.drawFilled) {
            Path fill = new Path(line);
            // The fill always closes at the bottom of the plot area, unlike the library, whose
            // default fill formatter ends it at zero when the data crosses zero.
            fill.lineTo(px(list.get(list.size() - 1).getX()), bottom);
            fill.lineTo(px(list.get(0).getX()), bottom);
            fill.close();
            if (set.fillDrawable != null) {
                int saved = canvas.save();
                canvas.clipPath(fill);
                set.fillDrawable.setBounds((int) left, (int) top, (int) right, (int) bottom);
                set.fillDrawable.draw(canvas);
                canvas.restoreToCount(saved);
            } else {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(set.color);
                paint.setAlpha(85);
                canvas.drawPath(fill, paint);
                paint.setAlpha(255);
            }
        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(set.lineWidthDp * density);
        paint.setColor(set.color);
        canvas.drawPath(line, paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(set.valueTextSizeDp * density);
        float radius = set.drawCircles ? 8 * density : 0;
        DefaultValueFormatter fallback = new DefaultValueFormatter(1);
        for (Entry e : list) {
            float x = px(e.getX()), y = py(e.getY());
            if (set.drawCircles) {
                paint.setColor(set.circleColor);
                canvas.drawCircle(x, y, radius, paint);
                if (set.drawCircleHole) {
                    paint.setColor(Color.WHITE);
                    canvas.drawCircle(x, y, 4 * density, paint);
                }
            }
            if (set.drawValues) {
                paint.setColor(set.valueTextColor);
                canvas.drawText((set.valueFormatter != null ? set.valueFormatter : fallback).getFormattedValue(e.getY()), x, y - radius - 5 * density, paint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!touchEnabled || !computeBounds()) return false;
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE) {
            Entry nearest = null;
            for (Entry e : entries()) {
                if (nearest == null || Math.abs(px(e.getX()) - event.getX()) < Math.abs(px(nearest.getX()) - event.getX())) nearest = e;
            }
            // Touching the entry that is already highlighted keeps it highlighted, and nothing
            // here clears the highlight, unlike the library, where tapping the highlighted value
            // removes it.
            if (nearest != highlighted) {
                highlighted = nearest;
                if (marker != null) marker.refreshContent(nearest, new com.github.mikephil.charting.highlight.Highlight(nearest.getX(), nearest.getY()));
                invalidate();
            }
        }
        return true;
    }
}
