/*
 * Gives JiJuHuaBoXuanZeJieShouRenActivity its FundReceiverPresenter: create builds an injector
 * around a provider, injectMembers takes one presenter from it per call, and the static
 * injectField assigns it to the activity's presenter field.
 */
package com.cymenix.app.jiju_huabo;

import dagger.MembersInjector;

import com.cymenix.base_common.presenter5.FundReceiverPresenter;

import javax.inject.Provider;

public final class JiJuHuaBoXuanZeJieShouRenActivityInjector implements MembersInjector<JiJuHuaBoXuanZeJieShouRenActivity> {
    private final Provider<FundReceiverPresenter> provider;

    public JiJuHuaBoXuanZeJieShouRenActivityInjector(Provider<FundReceiverPresenter> provider) {
        this.provider = provider;
    }

    public static MembersInjector<JiJuHuaBoXuanZeJieShouRenActivity> create(Provider<FundReceiverPresenter> provider) {
        return new JiJuHuaBoXuanZeJieShouRenActivityInjector(provider);
    }

    @Override
    public void injectMembers(JiJuHuaBoXuanZeJieShouRenActivity instance) {
        // Must run before the activity uses presenter, which stays null until then.
        injectField(instance, provider.get());
    }

    public static void injectField(JiJuHuaBoXuanZeJieShouRenActivity instance, FundReceiverPresenter presenter) {
        instance.presenter = presenter;
    }
}
