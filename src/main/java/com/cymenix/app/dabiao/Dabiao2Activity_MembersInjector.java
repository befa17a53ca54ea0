/*
 * Fills Dabiao2Activity's package-private presenter field, which this class can reach because both
 * sit in the same package.
 */
package com.cymenix.app.dabiao;

import dagger.MembersInjector;

import com.cymenix.base_common.presenter.dabiao.DaBiao2Presenter;

import javax.inject.Provider;

public final class Dabiao2Activity_MembersInjector implements MembersInjector<Dabiao2Activity> {
    private final Provider<DaBiao2Presenter> provider;

    public Dabiao2Activity_MembersInjector(Provider<DaBiao2Presenter> provider) {
        this.provider = provider;
    }

    public static MembersInjector<Dabiao2Activity> create(Provider<DaBiao2Presenter> provider) {
        return new Dabiao2Activity_MembersInjector(provider);
    }

    @Override
    public void injectMembers(Dabiao2Activity instance) {
        // provider.get() is called on each injection, so whether activities share one presenter
        // depends on the provider's scope.
        injectPresenter(instance, this.provider.get());
    }

    public static void injectPresenter(Dabiao2Activity instance, DaBiao2Presenter presenter) {
        instance.presenter = presenter;
    }
}
