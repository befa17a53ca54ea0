// Stand-in for obfuscated MPAndroidChart 3.1.0 XAxis (components.i_2) with its position enum a_2 (XAxisPosition).
package com.github.mikephil.charting.components;

import android.graphics.DashPathEffect;

public class i_2 extends AxisBase {
    public enum a_2 {
        TOP, BOTTOM, BOTH_SIDED, TOP_INSIDE, BOTTOM_INSIDE
    }

    public a_2 position = a_2.TOP;
    public DashPathEffect gridDash;

    public void a(a_2 position) {
        this.position = position;
    }

    public void b(float lineLength, float spaceLength, float phase) {
        gridDash = new DashPathEffect(new float[]{lineLength, spaceLength}, phase);
    }

    public void d(int color) {
        gridColor = color;
    }
}
