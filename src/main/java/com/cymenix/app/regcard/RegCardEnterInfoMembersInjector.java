/*
 * Dagger members injector for RegCardEnterInfoActivity: it holds a Provider of
 * RegCardInfoPresenter and, on each injectMembers call, takes one presenter from it and writes it
 * into the activity's presenter field.
 */
package com.cymenix.app.regcard;

import dagger.MembersInjector;

import com.cymenix.base_common.c.regcard.RegCardInfoPresenter;

import javax.inject.Provider;

public final class RegCardEnterInfoMembersInjector implements MembersInjector<RegCardEnterInfoActivity> {
    private final Provider<RegCardInfoPresenter> presenterProvider;

    public RegCardEnterInfoMembersInjector(Provider<RegCardInfoPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<RegCardEnterInfoActivity> create(Provider<RegCardInfoPresenter> presenterProvider) {
        return new RegCardEnterInfoMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(RegCardEnterInfoActivity instance) {
        // The provider is asked again on every call, so whether two activities share a presenter
        // depends on how it is bound.
        injectPresenter(instance, presenterProvider.get());
    }

    public static void injectPresenter(RegCardEnterInfoActivity instance,
                                       RegCardInfoPresenter presenter) {
        instance.presenter = presenter;
    }
}
