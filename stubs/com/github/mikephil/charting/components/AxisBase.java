// Stand-in for MPAndroidChart 3.1.0 AxisBase: grid, label count, range, granularity, formatter.
package com.github.mikephil.charting.components;

import android.graphics.Color;

import com.github.mikephil.charting.formatter.ValueFormatter;

public abstract class AxisBase extends ComponentBase {
    public boolean drawGridLines = true;
    public int gridColor = Color.GRAY;
    public int labelCount = 6;
    public boolean forceLabels;
    public float min = Float.NaN;
    public float max = Float.NaN;
    public float granularity = Float.NaN;
    public ValueFormatter formatter;

    public void setDrawGridLines(boolean drawGridLines) {
        this.drawGridLines = drawGridLines;
    }

    public void setLabelCount(int count) {
        setLabelCount(count, false);
    }

    public void setLabelCount(int count, boolean force) {
        labelCount = Math.max(2, Math.min(25, count));
        forceLabels = force;
    }

    /**
     * In this stub only the x axis honours this; on a y axis it has no effect, unlike the library.
     */
    public void setAxisMinimum(float min) {
        this.min = min;
    }

    public void setAxisMaximum(float max) {
        this.max = max;
    }

    public void setGranularity(float granularity) {
        this.granularity = granularity;
    }

    public void setValueFormatter(ValueFormatter formatter) {
        this.formatter = formatter;
    }
}
