/*
 * Dagger members injector for PosAlipayChannelListActivity. It holds the AlipayPresenter provider
 * from construction, and each injectMembers call draws one presenter from it and writes the
 * activity's presenter field through the static injectPresenter.
 */
package com.cymenix.app.pos_alipay;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.cymenix.base_common.alipay.presenter.AlipayPresenter;

/**
 * Dagger members injector that sets the presenter field of PosAlipayChannelListActivity.
 */
public final class PosAlipayChannelListActivityMembersInjector implements MembersInjector<PosAlipayChannelListActivity> {
    private final Provider<AlipayPresenter> presenterProvider;

    public PosAlipayChannelListActivityMembersInjector(Provider<AlipayPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<PosAlipayChannelListActivity> create(Provider<AlipayPresenter> presenterProvider) {
        return new PosAlipayChannelListActivityMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(PosAlipayChannelListActivity instance) {
        injectPresenter(instance, presenterProvider.get());
    }

    /**
     * Needs no provider, so it can set the field directly without an injector instance.
     */
    public static void injectPresenter(PosAlipayChannelListActivity instance, AlipayPresenter presenter) {
        instance.presenter = presenter;
    }
}
