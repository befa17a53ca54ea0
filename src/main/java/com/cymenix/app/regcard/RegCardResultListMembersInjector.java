/*
 * Dagger members injector for RegCardResultListActivity: it keeps a Provider of
 * RegCardResultPresenter and, each time injectMembers runs, fetches a presenter and assigns it to
 * the activity's presenter field.
 */
package com.cymenix.app.regcard;

import dagger.MembersInjector;

import com.cymenix.base_common.c.regcard.RegCardResultPresenter;

import javax.inject.Provider;

public final class RegCardResultListMembersInjector implements MembersInjector<RegCardResultListActivity> {
    private final Provider<RegCardResultPresenter> presenterProvider;

    public RegCardResultListMembersInjector(Provider<RegCardResultPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<RegCardResultListActivity> create(Provider<RegCardResultPresenter> presenterProvider) {
        return new RegCardResultListMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(RegCardResultListActivity instance) {
        injectPresenter(instance, presenterProvider.get());
    }

    /**
     * Static so a component can set the field without an injector instance; it writes the field
     * directly, so that field cannot be private.
     */
    public static void injectPresenter(RegCardResultListActivity instance,
                                       RegCardResultPresenter presenter) {
        instance.presenter = presenter;
    }
}
