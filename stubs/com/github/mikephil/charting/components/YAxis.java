// Stand-in for MPAndroidChart 3.1.0 YAxis: holds its settings; the stand-in chart scales y to the data and draws no y axis.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
}
