/*
 * Gives a HistoryEmptyRepaymentFragment its EmptyPlanPresenter. The injector holds the provider it
 * was created with, through the constructor or the create factory. On injectMembers it obtains a
 * presenter and hands it to the static injectPresenter, which sets the fragment's presenter field
 * directly.
 */
package com.cymenix.app.emptycard;

import dagger.MembersInjector;

import com.cymenix.base_common.presenter2.EmptyPlanPresenter;

import javax.inject.Provider;

public final class HistoryEmptyRepaymentFragmentMembersInjector implements MembersInjector<HistoryEmptyRepaymentFragment> {
    private final Provider<EmptyPlanPresenter> presenterProvider;

    public HistoryEmptyRepaymentFragmentMembersInjector(Provider<EmptyPlanPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<HistoryEmptyRepaymentFragment> create(Provider<EmptyPlanPresenter> presenterProvider) {
        return new HistoryEmptyRepaymentFragmentMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(HistoryEmptyRepaymentFragment instance) {
        // Every call requests a new value from the provider, so the provider's scope decides
        // whether the presenter is reused.
        injectPresenter(instance, presenterProvider.get());
    }

    public static void injectPresenter(HistoryEmptyRepaymentFragment instance, EmptyPlanPresenter presenter) {
        instance.presenter = presenter;
    }
}
