/*
 * Dagger members injector that fills the presenter field of a SpreadFragment. injectMembers
 * fetches a presenter from the provider each time it runs, while injectFragment lets a caller
 * assign one directly.
 */
package com.cymenix.app.spreadpage;

import javax.inject.Provider;

import dagger.MembersInjector;

import com.cymenix.base_common.spread.SpreadLinksPresenter;

public final class SpreadFragmentMembersInjector implements MembersInjector<SpreadFragment> {
    private final Provider<SpreadLinksPresenter> provider;

    public SpreadFragmentMembersInjector(Provider<SpreadLinksPresenter> provider) {
        this.provider = provider;
    }

    public static MembersInjector<SpreadFragment> create(Provider<SpreadLinksPresenter> provider) {
        return new SpreadFragmentMembersInjector(provider);
    }

    @Override
    public void injectMembers(SpreadFragment instance) {
        injectFragment(instance, provider.get());
    }

    public static void injectFragment(SpreadFragment instance, SpreadLinksPresenter presenter) {
        instance.presenter = presenter;
    }
}
