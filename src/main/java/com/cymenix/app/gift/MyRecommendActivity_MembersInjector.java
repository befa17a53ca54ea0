package com.cymenix.app.gift;

import com.cymenix.base_common.gift.MyRecommendPresenter;

/**
 * Sets the presenter field of a MyRecommendActivity.
 */
public final class MyRecommendActivity_MembersInjector {
    /**
     * Assigns the field directly, so presenter must stay visible to this package.
     */
    public static void injectPresenter(MyRecommendActivity instance, MyRecommendPresenter presenter) {
        instance.presenter = presenter;
    }
}
