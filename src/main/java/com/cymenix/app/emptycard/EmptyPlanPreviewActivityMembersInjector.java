/*
 * Fills the presenter field of an EmptyPlanPreviewActivity with an EmptyAccessPresenter. The
 * injector wraps a provider passed to the constructor or to the create factory. injectMembers
 * fetches a presenter from it and delegates to the static injectPresenter, which assigns the
 * activity's presenter field.
 */
package com.cymenix.app.emptycard;

import dagger.MembersInjector;

import com.cymenix.base_common.presenter2.EmptyAccessPresenter;

import javax.inject.Provider;

public final class EmptyPlanPreviewActivityMembersInjector implements MembersInjector<EmptyPlanPreviewActivity> {
    private final Provider<EmptyAccessPresenter> presenterProvider;

    public EmptyPlanPreviewActivityMembersInjector(Provider<EmptyAccessPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<EmptyPlanPreviewActivity> create(Provider<EmptyAccessPresenter> presenterProvider) {
        return new EmptyPlanPreviewActivityMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(EmptyPlanPreviewActivity instance) {
        // The fetched presenter goes straight to the static setter, which can also be called alone
        // when a presenter is already at hand.
        injectPresenter(instance, presenterProvider.get());
    }

    public static void injectPresenter(EmptyPlanPreviewActivity instance, EmptyAccessPresenter presenter) {
        instance.presenter = presenter;
    }
}
