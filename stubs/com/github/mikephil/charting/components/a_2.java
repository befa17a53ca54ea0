// Stand-in for obfuscated MPAndroidChart 3.1.0 AxisBase (components.a_2): grid, label count, range, granularity, formatter.
package com.github.mikephil.charting.components;

import android.graphics.Color;

import com.github.mikephil.charting.e.l;

public abstract class a_2 extends ComponentBase {
    public boolean drawGridLines = true;
    public int gridColor = Color.GRAY;
    public int labelCount = 6;
    public boolean forceLabels;
    public float min = Float.NaN;
    public float max = Float.NaN;
    public float granularity = Float.NaN;
    public l formatter;

    public void d(boolean drawGridLines) {
        this.drawGridLines = drawGridLines;
    }

    public void e(int count) {
        setLabelCount(count, false);
    }

    public void setLabelCount(int count, boolean force) {
        labelCount = Math.max(2, Math.min(25, count));
        forceLabels = force;
    }

    public void h(float min) {
        this.min = min;
    }

    public void f(float max) {
        this.max = max;
    }

    public void i(float granularity) {
        this.granularity = granularity;
    }

    public void a(l formatter) {
        this.formatter = formatter;
    }
}
