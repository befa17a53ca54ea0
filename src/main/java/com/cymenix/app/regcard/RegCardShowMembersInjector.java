/*
 * Dagger members injector for RegCardShowActivity: it wraps a Provider of RegCardResourcePresenter
 * and, whenever injectMembers is called, obtains a presenter and stores it in the activity's
 * presenter field.
 */
package com.cymenix.app.regcard;

import dagger.MembersInjector;

import com.cymenix.base_common.c.regcard.RegCardResourcePresenter;

import javax.inject.Provider;

public final class RegCardShowMembersInjector implements MembersInjector<RegCardShowActivity> {
    private final Provider<RegCardResourcePresenter> presenterProvider;

    public RegCardShowMembersInjector(Provider<RegCardResourcePresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<RegCardShowActivity> create(Provider<RegCardResourcePresenter> presenterProvider) {
        return new RegCardShowMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(RegCardShowActivity instance) {
        injectPresenter(instance, presenterProvider.get());
    }

    /**
     * Static so a component can inject without building this class; it assigns the field directly,
     * so the field has to stay non-private.
     */
    public static void injectPresenter(RegCardShowActivity instance,
                                       RegCardResourcePresenter presenter) {
        instance.presenter = presenter;
    }
}
