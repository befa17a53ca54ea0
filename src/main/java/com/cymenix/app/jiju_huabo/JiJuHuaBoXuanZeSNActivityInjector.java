package com.cymenix.app.jiju_huabo;

import dagger.MembersInjector;

import com.cymenix.base_common.presenter5.FundWithSnPresenter;

import javax.inject.Provider;

public final class JiJuHuaBoXuanZeSNActivityInjector implements MembersInjector<JiJuHuaBoXuanZeSNActivity> {
    private final Provider<FundWithSnPresenter> provider;

    public JiJuHuaBoXuanZeSNActivityInjector(Provider<FundWithSnPresenter> provider) {
        this.provider = provider;
    }

    public static MembersInjector<JiJuHuaBoXuanZeSNActivity> create(Provider<FundWithSnPresenter> provider) {
        return new JiJuHuaBoXuanZeSNActivityInjector(provider);
    }

    @Override
    public void injectMembers(JiJuHuaBoXuanZeSNActivity instance) {
        injectField(instance, provider.get());
    }

    /**
     * The activity's bindPresenter and every data request use this field, so it must be set first.
     */
    public static void injectField(JiJuHuaBoXuanZeSNActivity instance, FundWithSnPresenter presenter) {
        instance.presenter = presenter;
    }
}
