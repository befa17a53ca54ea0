/*
 * Marker for an MPAndroidChart chart. When an entry is highlighted, refreshContent writes that
 * entry's x label and y value into the layout's tvContent text, and getOffset places the marker
 * centered above the touched point.
 */
package com.cymenix.app.widget;

import android.content.Context;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.cymenix.app.R;

import java.util.List;

public class MyMarkerView  extends MarkerView {

    private TextView contentView;
    private List<String> xLabels;

    public MyMarkerView(Context context, int layoutResource) {
        super(context, layoutResource);
        contentView = (TextView) findViewById(R.id.tvContent);
    }


    @Override
    public void refreshContent(Entry e, com.github.mikephil.charting.highlight.Highlight highlight) {

        float xval = e.getX();
        // The x value is truncated to an int and used as a list index, so setXData must be called
        // first and x values must be whole indexes within the labels.
        String xVal = xLabels.get((int)xval);
        contentView.setText(xVal + "  " + e.getY());

        super.refreshContent(e, highlight);
    }

    @Override
    public com.github.mikephil.charting.utils.MPPointF getOffset() {
        // Minus half the width centers the marker horizontally; minus the full height puts its
        // bottom edge on the point.
        return new com.github.mikephil.charting.utils.MPPointF(-(getWidth() / 2), -getHeight());
    }

    public void setXData(List<String> xLabels){
        this.xLabels=xLabels;
    }
}
