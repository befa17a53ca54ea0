/*
 * Row view that inflates item_set_page_view into itself and shows in tv_content the string from
 * the SetPageView XML attribute at styleable index 0. The shorter constructors delegate with null
 * attributes and style 0.
 */
package com.cymenix.app.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cymenix.app.R;

public class SetPageView extends RelativeLayout {

    public SetPageView(Context context) {
        this(context, null);
    }

    public SetPageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }


    public SetPageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SetPageView);
        // Read before recycle, after which the TypedArray must not be used.
        String  text = typedArray.getString(0);
        typedArray.recycle();
        // Attached to this layout, so the lookup below finds the inflated text view.
        LayoutInflater.from(context).inflate(R.layout.item_set_page_view,this,true);
        TextView content = (TextView)findViewById(R.id.tv_content);
        content.setText(text);

    }
}
