/*
 * Pairs a Drawable with a name string in two public fields that the constructor sets and that
 * callers can reassign at any time.
 */
package com.cymenix.base_common.model.goods_tea;

import android.graphics.drawable.Drawable;

public class HomeTypesLocalModel {

    public Drawable mDrawable;
    public String name;



    public HomeTypesLocalModel(Drawable drawable,String name) {
        this.mDrawable = drawable;
        this.name = name;
    }
}
