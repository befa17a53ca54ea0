/*
 * Injects a ConfirmOrderPresenter into the presenter field of a
 * ConfirmActiveRepayBusinessEmptyActivity. The injector keeps the provider it was built with,
 * either through the constructor or the static create factory. Each injectMembers call pulls one
 * presenter from that provider and passes it to the static injectPresenter, which assigns the
 * package-visible field directly.
 */
package com.cymenix.app.emptycard;

import dagger.MembersInjector;

import com.cymenix.base_common.presenter2.ConfirmOrderPresenter;

import javax.inject.Provider;

public final class ConfirmActiveRepayBusinessEmptyActivityMembersInjector implements MembersInjector<ConfirmActiveRepayBusinessEmptyActivity> {
    private final Provider<ConfirmOrderPresenter> presenterProvider;

    public ConfirmActiveRepayBusinessEmptyActivityMembersInjector(Provider<ConfirmOrderPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<ConfirmActiveRepayBusinessEmptyActivity> create(Provider<ConfirmOrderPresenter> presenterProvider) {
        return new ConfirmActiveRepayBusinessEmptyActivityMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(ConfirmActiveRepayBusinessEmptyActivity instance) {
        // The provider is asked again on every injection, so whether two activities share a
        // presenter depends on how that provider is scoped.
        injectPresenter(instance, presenterProvider.get());
    }

    public static void injectPresenter(ConfirmActiveRepayBusinessEmptyActivity instance, ConfirmOrderPresenter presenter) {
        instance.presenter = presenter;
    }
}
