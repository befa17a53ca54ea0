/*
 * ViewPager whose swipe paging can be switched off with setNotTouchScoll, and whose one-argument
 * setCurrentItem always jumps without animating.
 */
package com.cymenix.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class MyViewPager extends ViewPager {
    private boolean noTouchScroll = false;

    public MyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyViewPager(Context context) {
        super(context);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        //拦截子控件消息
        if (noTouchScroll) {
            // Not intercepting leaves touches to the children, and returning false from
            // onTouchEvent drops the rest of the gesture, so pages change only through code.
            return false;
        } else {
            return super.onInterceptTouchEvent(ev);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (noTouchScroll) {
            return false;
        } else {
            return super.onTouchEvent(ev);
        }
    }

    @Override
    public void setCurrentItem(int item) {
        // Only the one-argument form is redirected here; the two-argument form is not overridden,
        // so callers can still animate through it.
        super.setCurrentItem(item, false);
    }

    public void setNotTouchScoll(boolean noTouchScroll) {
        this.noTouchScroll = noTouchScroll;
    }
}
