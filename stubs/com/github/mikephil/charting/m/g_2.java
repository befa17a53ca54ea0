// Stand-in for obfuscated MPAndroidChart 3.1.0 MPPointF (com.github.mikephil.charting.m.g_2).
package com.github.mikephil.charting.m;

public class g_2 {
    public float x;
    public float y;

    public g_2(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
