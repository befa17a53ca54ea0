// Stand-in for MPAndroidChart 3.1.0 formatter.ValueFormatter.
package com.github.mikephil.charting.formatter;

public abstract class ValueFormatter {
    /**
     * Abstract here; MPAndroidChart's version returns String.valueOf(value) unless overridden.
     */
    public abstract String getFormattedValue(float value);
}
