// Stand-in for MPAndroidChart 3.1.0 highlight.Highlight: the touched entry's values.
package com.github.mikephil.charting.highlight;

public class Highlight {
    public final float x;
    public final float y;

    public Highlight(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
