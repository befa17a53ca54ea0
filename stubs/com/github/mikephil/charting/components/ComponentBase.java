// Stand-in for MPAndroidChart 3.1.0 ComponentBase: enabled flag, text colour and size.
package com.github.mikephil.charting.components;

import android.graphics.Color;

public abstract class ComponentBase {
    public boolean enabled = true;
    public int textColor = Color.BLACK;
    public float textSizeDp = 10f;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setTextColor(int color) {
        textColor = color;
    }

    public void setTextSize(float sizeDp) {
        textSizeDp = Math.max(6f, Math.min(24f, sizeDp));
    }
}
