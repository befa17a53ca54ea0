/*
 * Image view kept square by measuring it with the width spec on both axes, so its height follows
 * the width its parent gives.
 */
package com.cymenix.app.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class SquareImageView extends AppCompatImageView {
    public SquareImageView(Context context) {
        super(context);
    }

    public SquareImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Passing widthMeasureSpec twice makes the height follow the width; for example, an exact
        // 300px width also forces an exact 300px height.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
