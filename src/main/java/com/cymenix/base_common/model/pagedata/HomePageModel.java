package com.cymenix.base_common.model.pagedata;

import android.graphics.drawable.Drawable;

/**
 * One entry of the home-screen function grid: icon, label and the tag that identifies it.
 */
public class HomePageModel {

    /**
     * Public mutable fields, so callers can change icon, label or tag after construction.
     */
    public Drawable mDrawable;
    public String name;
    public int tag;

    public HomePageModel(Drawable drawable, String name, int tag) {
        this.mDrawable = drawable;
        this.name = name;
        this.tag = tag;
    }
}
