/*
 * Supplies JiJuHuaBoActivity with its FundPlanPresenter: the provider kept by the constructor is
 * read once per injectMembers call, and the static injectField stores the result; other code can
 * also call injectField directly.
 */
package com.cymenix.app.jiju_huabo;

import dagger.MembersInjector;

import com.cymenix.base_common.presenter5.FundPlanPresenter;

import javax.inject.Provider;

public final class JiJuHuaBoActivityInjector implements MembersInjector<JiJuHuaBoActivity> {
    private final Provider<FundPlanPresenter> provider;

    public JiJuHuaBoActivityInjector(Provider<FundPlanPresenter> provider) {
        this.provider = provider;
    }

    public static MembersInjector<JiJuHuaBoActivity> create(Provider<FundPlanPresenter> provider) {
        return new JiJuHuaBoActivityInjector(provider);
    }

    @Override
    public void injectMembers(JiJuHuaBoActivity instance) {
        injectField(instance, provider.get());
    }

    /**
     * A plain field write, which works across classes because both sit in the same package.
     */
    public static void injectField(JiJuHuaBoActivity instance, FundPlanPresenter presenter) {
        instance.presenter = presenter;
    }
}
