// Stand-in for MPAndroidChart 3.1.0 LineDataSet: the real-named face of data.o.
package com.github.mikephil.charting.data;

import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.e.l;

import java.util.List;

public class LineDataSet extends o {
    public LineDataSet(List<Entry> entries, String label) {
        super(entries, label);
    }

    public void setFillDrawable(Drawable fill) {
        a(fill);
    }

    public void setValueFormatter(l formatter) {
        a(formatter);
    }
}
