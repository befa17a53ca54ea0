// Stand-in for MPAndroidChart 3.1.0 formatter.DefaultValueFormatter: the real-named face of e.d_2.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.e.d_2;

public class DefaultValueFormatter extends d_2 {
    public DefaultValueFormatter(int digits) {
        super(digits);
    }
}
