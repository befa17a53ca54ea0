/*
 * Dagger members injector for CheckVersionActivity. create wraps the two providers, and each
 * injectMembers call pulls one value from each and writes it straight into the activity's
 * package-visible fields. The static setters let a component assign the fields without any
 * provider; DaggerAppComponent uses them that way.
 */
package com.cymenix.app;

import dagger.MembersInjector;

import com.cymenix.base_common.mvp.version.CheckVersionPresenter;
import com.cymenix.private_lib.PrivateLib;

import javax.inject.Provider;

/**
 * Fills the presenter and merchant settings fields of CheckVersionActivity, which must therefore
 * be non-private.
 */
public final class CheckVersionActivity_MembersInjector implements MembersInjector<CheckVersionActivity> {
    private final Provider<CheckVersionPresenter> presenterProvider;

    private final Provider<PrivateLib> privateLibProvider;

    public CheckVersionActivity_MembersInjector(Provider<CheckVersionPresenter> presenterProvider, Provider<PrivateLib> privateLibProvider) {
        this.presenterProvider = presenterProvider;
        this.privateLibProvider = privateLibProvider;
    }

    public static MembersInjector<CheckVersionActivity> create(Provider<CheckVersionPresenter> presenterProvider, Provider<PrivateLib> privateLibProvider) {
        return new CheckVersionActivity_MembersInjector(presenterProvider, privateLibProvider);
    }

    @Override
    public void injectMembers(CheckVersionActivity instance) {
        // get runs on every injection, so whether the activity receives a shared object or a new
        // one depends on the provider handed to create.
        injectPresenter(instance, presenterProvider.get());
        injectPrivateLib(instance, privateLibProvider.get());
    }

    public static void injectPresenter(CheckVersionActivity instance, CheckVersionPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectPrivateLib(CheckVersionActivity instance, PrivateLib privateLib) {
        instance.privateLib = privateLib;
    }
}
