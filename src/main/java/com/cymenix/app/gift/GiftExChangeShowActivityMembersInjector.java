/*
 * Dagger members injector for GiftExChangeShowActivity. It keeps a Provider of
 * GiftExchangePresenter, and each injectMembers call fetches one presenter and writes it into the
 * activity's presenter field through the static injectPresenter. Because the field is assigned
 * directly, it must remain non-private and reachable from this package. create is a static factory
 * that does the same as calling the constructor.
 */
package com.cymenix.app.gift;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.cymenix.base_common.gift.GiftExchangePresenter;

/**
 * Dagger members injector that sets the presenter field of GiftExChangeShowActivity.
 */
public final class GiftExChangeShowActivityMembersInjector implements MembersInjector<GiftExChangeShowActivity> {
    private final Provider<GiftExchangePresenter> presenterProvider;

    public GiftExChangeShowActivityMembersInjector(Provider<GiftExchangePresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<GiftExChangeShowActivity> create(Provider<GiftExchangePresenter> presenterProvider) {
        return new GiftExChangeShowActivityMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(GiftExChangeShowActivity instance) {
        // One provider call per injection; the provider's binding decides whether the presenter is
        // new or shared.
        injectPresenter(instance, presenterProvider.get());
    }

    /**
     * Static so the assignment can also be made without creating an injector.
     */
    public static void injectPresenter(GiftExChangeShowActivity instance, GiftExchangePresenter presenter) {
        instance.presenter = presenter;
    }
}
