/*
 * Dagger members injector for WelcomeActivity. Each injectMembers call asks both providers for a
 * value and sets the preferences first, then the presenter, in package-visible fields.
 * DaggerAppComponent skips the providers and calls the static setters directly with its own
 * objects.
 */
package com.cymenix.app;

import dagger.MembersInjector;

import com.blankj.utilcode.util.SPUtils;
import com.cymenix.base_common.login.VersionPresenter;

import javax.inject.Provider;

/**
 * Fills the preferences and presenter fields of WelcomeActivity, which must therefore be
 * non-private.
 */
public final class WelcomeActivity_MembersInjector implements MembersInjector<WelcomeActivity> {
    private final Provider<SPUtils> appHelperProvider;

    private final Provider<VersionPresenter> presenterProvider;

    public WelcomeActivity_MembersInjector(Provider<SPUtils> appHelperProvider, Provider<VersionPresenter> presenterProvider) {
        this.appHelperProvider = appHelperProvider;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<WelcomeActivity> create(Provider<SPUtils> appHelperProvider, Provider<VersionPresenter> presenterProvider) {
        return new WelcomeActivity_MembersInjector(appHelperProvider, presenterProvider);
    }

    @Override
    public void injectMembers(WelcomeActivity instance) {
        // initViews reads appHelper and calls the presenter, so both fields must be set before it
        // runs.
        injectAppHelper(instance, appHelperProvider.get());
        injectPresenter(instance, presenterProvider.get());
    }

    public static void injectAppHelper(WelcomeActivity instance, SPUtils appHelper) {
        instance.appHelper = appHelper;
    }

    public static void injectPresenter(WelcomeActivity instance, VersionPresenter presenter) {
        instance.presenter = presenter;
    }
}
