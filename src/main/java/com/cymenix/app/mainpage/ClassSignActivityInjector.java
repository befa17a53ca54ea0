/*
 * Sets ClassSignActivity's presenter field from a SignTaskPresenter provider. injectMembers takes
 * one value from the provider on each call and passes it to the static injectPresenter, which
 * callers can also use on their own with a ready presenter.
 */
package com.cymenix.app.mainpage;

import dagger.MembersInjector;

import com.cymenix.base_common.presenter.mission.SignTaskPresenter;

import javax.inject.Provider;

public final class ClassSignActivityInjector implements MembersInjector<ClassSignActivity> {
    private final Provider<SignTaskPresenter> presenterProvider;

    public ClassSignActivityInjector(Provider<SignTaskPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<ClassSignActivity> create(Provider<SignTaskPresenter> presenterProvider) {
        return new ClassSignActivityInjector(presenterProvider);
    }

    @Override
    public void injectMembers(ClassSignActivity instance) {
        injectPresenter(instance, presenterProvider.get());
    }

    public static void injectPresenter(ClassSignActivity instance, SignTaskPresenter presenter) {
        // This is a plain field write, so presenter on the activity must not be private.
        instance.presenter = presenter;
    }
}
