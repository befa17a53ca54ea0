/*
 * Maps animation progress 0..1 to sin(input·π/2): 0 gives 0, 0.5 gives about 0.707 and 1 gives 1,
 * so motion slows toward the end.
 */
package com.cymenix.app.luckypan;

import android.animation.TimeInterpolator;
import android.view.animation.Interpolator;

public class SineInterpolator implements TimeInterpolator,
        Interpolator {
    @Override
    public float getInterpolation(float input) {
        float f = (float) Math.sin(input / 2 * Math.PI);
        return f;
    }
}
