// Stand-in for obfuscated MPAndroidChart 3.1.0 Highlight (com.github.mikephil.charting.f.d_2): the touched entry's values.
package com.github.mikephil.charting.f;

public class d_2 {
    public final float x;
    public final float y;

    public d_2(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
