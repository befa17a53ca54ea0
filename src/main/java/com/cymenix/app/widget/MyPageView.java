/*
 * Row view that inflates item_my_page_view into itself and fills its left icon and its text from
 * the MyPageView XML attributes. These are read in the three-argument constructor, which the
 * shorter constructors reach with null attributes and style 0.
 */
package com.cymenix.app.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cymenix.app.R;

public class MyPageView extends RelativeLayout {

    public MyPageView(Context context) {
        this(context, null);
    }

    public MyPageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }


    public MyPageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MyPageView);
        // Index 1 holds the drawable and index 0 the text; both are read before recycle, after
        // which the TypedArray must not be used.
        Drawable drawableLeft = typedArray.getDrawable(1);
        String  text = typedArray.getString(0);
        typedArray.recycle();
        // attachToRoot true adds the inflated views as children of this layout, so the
        // findViewById calls below search them.
        LayoutInflater.from(context).inflate(R.layout.item_my_page_view,this,true);
        ImageView icon = (ImageView) findViewById(R.id.iv_left);
        TextView content = (TextView)findViewById(R.id.tv_content);
        icon.setImageDrawable(drawableLeft);
        content.setText(text);

    }
}
