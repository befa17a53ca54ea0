/*
 * Dagger members injector for GiftOrderDetailActivity: injectMembers takes one presenter from the
 * provider it was built with and passes it to the static injectPresenter, which writes the
 * activity's presenter field directly.
 */
package com.cymenix.app.gift;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.cymenix.base_common.gift.GiftOrderDetailPresenter;

/**
 * Dagger members injector that sets the presenter field of GiftOrderDetailActivity.
 */
public final class GiftOrderDetailActivityMembersInjector implements MembersInjector<GiftOrderDetailActivity> {
    private final Provider<GiftOrderDetailPresenter> presenterProvider;

    public GiftOrderDetailActivityMembersInjector(Provider<GiftOrderDetailPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<GiftOrderDetailActivity> create(Provider<GiftOrderDetailPresenter> presenterProvider) {
        return new GiftOrderDetailActivityMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(GiftOrderDetailActivity instance) {
        injectPresenter(instance, presenterProvider.get());
    }

    /**
     * Static, so the field can be set without building an injector; the direct assignment needs
     * the activity's presenter field to be visible within this package.
     */
    public static void injectPresenter(GiftOrderDetailActivity instance, GiftOrderDetailPresenter presenter) {
        instance.presenter = presenter;
    }
}
