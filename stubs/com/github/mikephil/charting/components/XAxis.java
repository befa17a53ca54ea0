// Stand-in for MPAndroidChart 3.1.0 XAxis with its position enum XAxisPosition.
package com.github.mikephil.charting.components;

import android.graphics.DashPathEffect;

public class XAxis extends AxisBase {
    public enum XAxisPosition {
        TOP, BOTTOM, BOTH_SIDED, TOP_INSIDE, BOTTOM_INSIDE
    }

    public XAxisPosition position = XAxisPosition.TOP;
    public DashPathEffect gridDash;

    public void setPosition(XAxisPosition position) {
        this.position = position;
    }

    public void enableGridDashedLine(float lineLength, float spaceLength, float phase) {
        gridDash = new DashPathEffect(new float[]{lineLength, spaceLength}, phase);
    }

    public void setGridColor(int color) {
        gridColor = color;
    }
}
