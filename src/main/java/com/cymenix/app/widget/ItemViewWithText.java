/*
 * A compound row that inflates item_view_with_text into itself and fills a left image, a content
 * text and a count text from the ItemViewWithText styleable attributes. The one- and two-argument
 * constructors chain into the three-argument one with null attrs and default style 0.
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

public class ItemViewWithText extends RelativeLayout {

    public ItemViewWithText(Context context) {
        this(context, null);
    }

    public ItemViewWithText(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ItemViewWithText(Context context, AttributeSet attrs,
                            int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        //初始化attrs
        TypedArray typedArray = context.obtainStyledAttributes(
                attrs, R.styleable.ItemViewWithText);
        // The indices are positions in R.styleable.ItemViewWithText: 2 is the drawable, 0 the
        // content and 1 the count. If that array changes, these reads pick the wrong attributes.
        Drawable mLeftDrawable = typedArray.getDrawable(2);
        String mContent = typedArray.getString(0);
        String mCount = typedArray.getString(1);
        typedArray.recycle();//回收

        //加载layout
        LayoutInflater.from(context).inflate(R.layout.item_view_with_text, this);
        ImageView iv_left = (ImageView) findViewById(R.id.iv_left);
        TextView tv_content = (TextView) findViewById(R.id.tv_content);
        TextView tv_count = (TextView) findViewById(R.id.tv_count);

        // An absent attribute yields null, which leaves the image empty or the text blank.
        iv_left.setImageDrawable(mLeftDrawable);
        tv_content.setText(mContent);
        tv_count.setText(mCount);

    }
}
