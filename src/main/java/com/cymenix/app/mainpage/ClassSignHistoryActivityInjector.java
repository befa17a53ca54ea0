/*
 * Sets ClassSignHistoryActivity's presenter field from a SignTaskHistoryPresenter provider.
 * injectMembers asks the provider once per call and hands the value to the static injectPresenter,
 * which can also be called directly to set the field with an already built presenter.
 */
package com.cymenix.app.mainpage;

import dagger.MembersInjector;

import com.cymenix.base_common.presenter.mission.SignTaskHistoryPresenter;

import javax.inject.Provider;

public final class ClassSignHistoryActivityInjector implements MembersInjector<ClassSignHistoryActivity> {
    private final Provider<SignTaskHistoryPresenter> presenterProvider;

    public ClassSignHistoryActivityInjector(Provider<SignTaskHistoryPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<ClassSignHistoryActivity> create(Provider<SignTaskHistoryPresenter> presenterProvider) {
        return new ClassSignHistoryActivityInjector(presenterProvider);
    }

    @Override
    public void injectMembers(ClassSignHistoryActivity instance) {
        injectPresenter(instance, presenterProvider.get());
    }

    public static void injectPresenter(ClassSignHistoryActivity instance, SignTaskHistoryPresenter presenter) {
        // This is a direct assignment, so presenter on the activity must not be private to this
        // package.
        instance.presenter = presenter;
    }
}
