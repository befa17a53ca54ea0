// Stand-in for MPAndroidChart 3.1.0 LineData: the real-named face of data.n.
package com.github.mikephil.charting.data;

public class LineData extends n {
    public LineData(o... dataSets) {
        super(dataSets);
    }
}
