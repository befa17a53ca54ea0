// Stand-in for MPAndroidChart 3.1.0 Entry: e() = getX(), c() = getY().
package com.github.mikephil.charting.data;

public class Entry {
    private final float x;
    private final float y;

    public Entry(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float e() {
        return x;
    }

    public float c() {
        return y;
    }
}
