/*
 * Supplies a CurrentEmptyRepaymentFragment with its EmptyCardPresenter. create or the constructor
 * stores the provider, and injectMembers pulls one presenter from it and passes it to the static
 * injectPresenter. That method writes the fragment's package-visible presenter field with no
 * checks, so the field ends up holding exactly what the provider returned.
 */
package com.cymenix.app.emptycard;

import dagger.MembersInjector;

import com.cymenix.base_common.presenter2.EmptyCardPresenter;

import javax.inject.Provider;

public final class CurrentEmptyRepaymentFragmentMembersInjector implements MembersInjector<CurrentEmptyRepaymentFragment> {
    private final Provider<EmptyCardPresenter> presenterProvider;

    public CurrentEmptyRepaymentFragmentMembersInjector(Provider<EmptyCardPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<CurrentEmptyRepaymentFragment> create(Provider<EmptyCardPresenter> presenterProvider) {
        return new CurrentEmptyRepaymentFragmentMembersInjector(presenterProvider);
    }


    @Override
    public void injectMembers(CurrentEmptyRepaymentFragment instance) {
        // This runs once per injectMembers call, so re-injecting the same fragment replaces its
        // presenter with a fresh get() result.
        injectPresenter(instance, presenterProvider.get());
    }

    public static void injectPresenter(CurrentEmptyRepaymentFragment instance, EmptyCardPresenter presenter) {
        instance.presenter = presenter;
    }
}
