// Stand-in for obfuscated MPAndroidChart 3.1.0 LineData (com.github.mikephil.charting.data.n): the data sets of a chart.
package com.github.mikephil.charting.data;

import java.util.Arrays;
import java.util.List;

public class n {
    public final List<o> dataSets;

    public n(o... dataSets) {
        this.dataSets = Arrays.asList(dataSets);
    }
}
