package com.cymenix.app.gift;

import com.cymenix.base_common.mvp.points.MyYdOrderPresenter;

/**
 * Sets the presenter field of a MyYdOrderActivity.
 */
public final class MyYdOrderActivity_MembersInjector {
    /**
     * Assigns the field directly, so presenter must stay visible to this package.
     */
    public static void injectPresenter(MyYdOrderActivity instance, MyYdOrderPresenter presenter) {
        instance.presenter = presenter;
    }
}
