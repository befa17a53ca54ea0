/*
 * Hands a FundPlanRecordPresenter to HuaBoJiLuInFragment: create wraps a provider, and
 * injectMembers pulls one presenter from it and writes it through injectField into the fragment's
 * package-visible presenter field.
 */
package com.cymenix.app.jiju_huabo;

import dagger.MembersInjector;

import com.cymenix.base_common.presenter5.FundPlanRecordPresenter;

import javax.inject.Provider;

public final class HuaBoJiLuInFragmentInjector implements MembersInjector<HuaBoJiLuInFragment> {
    private final Provider<FundPlanRecordPresenter> provider;

    public HuaBoJiLuInFragmentInjector(Provider<FundPlanRecordPresenter> provider) {
        this.provider = provider;
    }

    public static MembersInjector<HuaBoJiLuInFragment> create(Provider<FundPlanRecordPresenter> provider) {
        return new HuaBoJiLuInFragmentInjector(provider);
    }

    @Override
    public void injectMembers(HuaBoJiLuInFragment instance) {
        // Each call asks the provider again, so whether fragments share one presenter depends on
        // how the provider is bound.
        injectField(instance, provider.get());
    }

    public static void injectField(HuaBoJiLuInFragment instance, FundPlanRecordPresenter presenter) {
        instance.presenter = presenter;
    }
}
