// Stand-in for obfuscated MPAndroidChart 3.1.0 ValueFormatter (com.github.mikephil.charting.e.l): a(value) = getFormattedValue.
package com.github.mikephil.charting.e;

public abstract class l {
    public abstract String a(float value);
}
