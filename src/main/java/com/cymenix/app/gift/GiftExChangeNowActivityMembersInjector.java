/*
 * Dagger members injector for GiftExChangeNowActivity. It holds a Provider of AddressPresenter,
 * and each injectMembers call takes one presenter from it and assigns it to the activity's
 * presenter field through the static injectPresenter. The field is written directly, so it must
 * stay non-private and visible within this package. create is a static factory equivalent to the
 * constructor.
 */
package com.cymenix.app.gift;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.cymenix.base_common.gift.AddressPresenter;

/**
 * Dagger members injector that sets the presenter field of GiftExChangeNowActivity.
 */
public final class GiftExChangeNowActivityMembersInjector implements MembersInjector<GiftExChangeNowActivity> {
    private final Provider<AddressPresenter> presenterProvider;

    public GiftExChangeNowActivityMembersInjector(Provider<AddressPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<GiftExChangeNowActivity> create(Provider<AddressPresenter> presenterProvider) {
        return new GiftExChangeNowActivityMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(GiftExChangeNowActivity instance) {
        // The provider is asked once per injection; whether that yields a new or a shared
        // presenter depends on the provider's binding.
        injectPresenter(instance, presenterProvider.get());
    }

    /**
     * Static so a presenter can be assigned without an injector instance, e.g. when supplying one
     * by hand.
     */
    public static void injectPresenter(GiftExChangeNowActivity instance, AddressPresenter presenter) {
        instance.presenter = presenter;
    }
}
