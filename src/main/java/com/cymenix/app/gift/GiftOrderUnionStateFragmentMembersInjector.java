package com.cymenix.app.gift;

import com.cymenix.base_common.gift.PointsOrderPresenter;

/**
 * Sets the presenter field of a GiftOrderUnionStateFragment.
 */
public final class GiftOrderUnionStateFragmentMembersInjector {
    /**
     * Assigns the field directly, so presenter must stay visible to this package.
     */
    public static void injectPresenter(GiftOrderUnionStateFragment instance, PointsOrderPresenter presenter) {
        instance.presenter = presenter;
    }
}
