// Stand-in for obfuscated MPAndroidChart 3.1.0 LineDataSet (com.github.mikephil.charting.data.o) with Mode (a_2):
// holds the entries and the drawing settings (defaults as in the library).
package com.github.mikephil.charting.data;

import android.graphics.Color;
import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.e.l;

import java.util.ArrayList;
import java.util.List;

public class o {
    public enum a_2 {
        LINEAR, STEPPED, CUBIC_BEZIER, HORIZONTAL_BEZIER
    }

    public final List<Entry> entries;
    public a_2 mode = a_2.LINEAR;
    public int color = Color.rgb(140, 234, 255);
    public int circleColor = Color.rgb(140, 234, 255);
    public int valueTextColor = Color.BLACK;
    public float valueTextSizeDp = 17f;
    public float lineWidthDp = 2.5f;
    public boolean drawValues = true;
    public boolean drawFilled;
    public boolean drawCircles = true;
    public boolean drawCircleHole = true;
    public Drawable fillDrawable;
    public l valueFormatter;

    public o(List<Entry> entries, String label) {
        this.entries = entries != null ? entries : new ArrayList<>();
    }

    public void a(a_2 mode) {
        this.mode = mode;
    }

    public void a(Drawable fill) {
        fillDrawable = fill;
    }

    public void a(l formatter) {
        valueFormatter = formatter;
    }

    public void b(int color) {
        valueTextColor = color;
    }

    public void c(boolean filled) {
        drawFilled = filled;
    }

    public void c(float sizeDp) {
        valueTextSizeDp = Math.max(6f, Math.min(24f, sizeDp));
    }

    public void e(boolean drawValues) {
        this.drawValues = drawValues;
    }

    public void h(float widthDp) {
        lineWidthDp = Math.max(0.2f, Math.min(10f, widthDp));
    }

    public void i(boolean drawCircleHole) {
        this.drawCircleHole = drawCircleHole;
    }

    public void j(boolean drawCircles) {
        this.drawCircles = drawCircles;
    }

    public void j(int color) {
        this.color = color;
    }

    public void n(int color) {
        circleColor = color;
    }
}
