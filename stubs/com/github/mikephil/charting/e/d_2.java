// Stand-in for obfuscated MPAndroidChart 3.1.0 DefaultValueFormatter (com.github.mikephil.charting.e.d_2).
package com.github.mikephil.charting.e;

import java.text.DecimalFormat;

public class d_2 extends l {
    private final DecimalFormat format;

    public d_2(int digits) {
        StringBuilder pattern = new StringBuilder("###,###,###,##0");
        for (int i = 0; i < digits; i++) pattern.append(i == 0 ? ".0" : "0");
        format = new DecimalFormat(pattern.toString());
    }

    @Override
    public String a(float value) {
        return format.format(value);
    }
}
