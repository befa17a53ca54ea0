package com.cymenix.app.mainpage;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

public class EmptyValueFormatter implements IAxisValueFormatter
{
    @Override
    public String getFormattedValue(float value, AxisBase yAxis) {
        // Every axis value gets an empty string, whatever the value or axis.
        return "";
    }
}
