/*
 * Sets HomeShareFragment's presenter field from a LoginPresenter provider. injectMembers takes one
 * value per call and routes it through the static injectPresenter, which also works on its own
 * with a ready presenter.
 */
package com.cymenix.app.mainpage;

import dagger.MembersInjector;

import com.cymenix.base_common.presenter.account.LoginPresenter;

import javax.inject.Provider;

public final class HomeShareFragmentInjector implements MembersInjector<HomeShareFragment> {
    private final Provider<LoginPresenter> presenterProvider;

    public HomeShareFragmentInjector(Provider<LoginPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<HomeShareFragment> create(Provider<LoginPresenter> presenterProvider) {
        return new HomeShareFragmentInjector(presenterProvider);
    }

    @Override
    public void injectMembers(HomeShareFragment instance) {
        injectPresenter(instance, presenterProvider.get());
    }

    public static void injectPresenter(HomeShareFragment instance, LoginPresenter presenter) {
        // This is a plain field write, so the field must stay visible to this package.
        instance.presenter = presenter;
    }
}
