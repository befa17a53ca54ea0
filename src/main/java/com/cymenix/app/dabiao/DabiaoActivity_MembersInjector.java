/*
 * Sets DabiaoActivity's presenter field from a provider, relying on sharing the activity's package
 * to reach that package-private field.
 */
package com.cymenix.app.dabiao;

import dagger.MembersInjector;

import com.cymenix.base_common.presenter.dabiao.DaBiaoPresenter;

import javax.inject.Provider;

public final class DabiaoActivity_MembersInjector implements MembersInjector<DabiaoActivity> {
    private final Provider<DaBiaoPresenter> provider;

    public DabiaoActivity_MembersInjector(Provider<DaBiaoPresenter> provider) {
        this.provider = provider;
    }

    public static MembersInjector<DabiaoActivity> create(Provider<DaBiaoPresenter> provider) {
        return new DabiaoActivity_MembersInjector(provider);
    }

    @Override
    public void injectMembers(DabiaoActivity instance) {
        // The provider is asked again on every injection, so whether a presenter is reused depends
        // on how that provider is scoped.
        injectPresenter(instance, this.provider.get());
    }

    public static void injectPresenter(DabiaoActivity instance, DaBiaoPresenter presenter) {
        instance.presenter = presenter;
    }
}
