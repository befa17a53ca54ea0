/*
 * Scroll view that caps its own height. The constructor reads maxHeight from the
 * MaxHeightScrollView styleable, and onMeasure swaps the incoming height spec for an AT_MOST spec
 * of that size, so short content wraps and taller content scrolls.
 */
package com.cymenix.app.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ScrollView;

import com.cymenix.app.R;

public class MaxHeightScrollView extends ScrollView {
    private int maxHeight;

    public MaxHeightScrollView(Context context) {
        this(context, null);
    }

    public MaxHeightScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }


    public MaxHeightScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MaxHeightScrollView);
        // Reads index 0 of the styleable; it is -1 when the attribute is absent, which leaves
        // measuring unchanged.
        maxHeight = typedArray.getDimensionPixelSize(0, -1);
        typedArray.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (maxHeight > -1) {
            // The parent's own height spec is discarded, even an exact one. AT_MOST still lets the
            // view be shorter than the cap.
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(maxHeight,
                    MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
