/*
 * Injects a RepaymentQueryPresenter into an EmptyRepaymentDetailActivity. The provider handed to
 * the constructor or to create is stored once. Each injectMembers call takes a presenter from it
 * and routes it through the static injectPresenter. That method writes the activity's
 * package-visible presenter field, so the activity must be in this package.
 */
package com.cymenix.app.emptycard;

import dagger.MembersInjector;

import com.cymenix.base_common.presenter2.RepaymentQueryPresenter;

import javax.inject.Provider;

public final class EmptyRepaymentDetailActivityMembersInjector implements MembersInjector<EmptyRepaymentDetailActivity> {
    private final Provider<RepaymentQueryPresenter> presenterProvider;

    public EmptyRepaymentDetailActivityMembersInjector(Provider<RepaymentQueryPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<EmptyRepaymentDetailActivity> create(Provider<RepaymentQueryPresenter> presenterProvider) {
        return new EmptyRepaymentDetailActivityMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(EmptyRepaymentDetailActivity instance) {
        // A null result from the provider would be stored as-is, since nothing here checks it.
        injectPresenter(instance, presenterProvider.get());
    }

    public static void injectPresenter(EmptyRepaymentDetailActivity instance, RepaymentQueryPresenter presenter) {
        instance.presenter = presenter;
    }
}
