/*
 * Text view measured with the width spec on both axes, so its height is bound by its width rather
 * than by its own height spec.
 */
package com.cymenix.app.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class SquareTextView extends AppCompatTextView {
    public SquareTextView(Context context) {
        super(context);
    }

    public SquareTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // An exact width forces an equal height; under an AT_MOST width spec, the height gets the
        // same limit but is still sized by the text.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
