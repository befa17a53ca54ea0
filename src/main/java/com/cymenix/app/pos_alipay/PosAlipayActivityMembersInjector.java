/*
 * Dagger members injector for PosAlipayActivity. It keeps the presenter provider given to create
 * or the constructor. Each injectMembers call takes one AlipayCardPresenter from that provider and
 * assigns the activity's presenter field through the static injectPresenter.
 */
package com.cymenix.app.pos_alipay;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.cymenix.base_common.alipay.presenter.AlipayCardPresenter;

/**
 * Dagger members injector that sets the presenter field of PosAlipayActivity.
 */
public final class PosAlipayActivityMembersInjector implements MembersInjector<PosAlipayActivity> {
    private final Provider<AlipayCardPresenter> presenterProvider;

    public PosAlipayActivityMembersInjector(Provider<AlipayCardPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<PosAlipayActivity> create(Provider<AlipayCardPresenter> presenterProvider) {
        return new PosAlipayActivityMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(PosAlipayActivity instance) {
        // Each call asks the provider again; whether that yields a shared or a new presenter
        // depends on the binding behind it.
        injectPresenter(instance, presenterProvider.get());
    }

    public static void injectPresenter(PosAlipayActivity instance, AlipayCardPresenter presenter) {
        instance.presenter = presenter;
    }
}
