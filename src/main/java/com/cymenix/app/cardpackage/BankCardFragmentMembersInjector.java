/*
 * Dagger members injector that sets the presenter field of a BankCardFragment. create wraps a
 * presenter provider, and injectMembers asks that provider for one presenter on each call.
 */
package com.cymenix.app.cardpackage;

import dagger.MembersInjector;

import com.cymenix.base_common.presenter.card.CardPresenter;

import javax.inject.Provider;

public final class BankCardFragmentMembersInjector implements MembersInjector<BankCardFragment> {

    private final Provider<CardPresenter> presenterProvider;


    public BankCardFragmentMembersInjector(Provider<CardPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<BankCardFragment> create(Provider<CardPresenter> presenterProvider) {
        return new BankCardFragmentMembersInjector(presenterProvider);

    }

    @Override
    public void injectMembers(BankCardFragment instance) {
        // Calls get() once for each injected fragment, so whether fragments share a presenter
        // depends on the provider's scope.
        injectPresenter(instance, presenterProvider.get());
    }

    public static void injectPresenter(BankCardFragment instance, CardPresenter presenter) {
        instance.presenter = presenter;
    }
}
