/*
 * Dagger factory for TeamInfoPresenter whose get resolves the stored ApiService provider and
 * returns a newly built presenter each time; newInstance does the same construction without the
 * provider.
 */
package com.cymenix.base_common.team.presenter;

import com.cymenix.base_common.base2.ApiService;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class TeamInfoPresenter_Factory implements Factory<TeamInfoPresenter> {

    private final Provider<ApiService> provider;

    public TeamInfoPresenter_Factory(Provider<ApiService> provider) {
        this.provider = provider;
    }

    public static TeamInfoPresenter_Factory create(Provider<ApiService> provider) {
        return new TeamInfoPresenter_Factory(provider);
    }

    @Override
    public TeamInfoPresenter get() {
        return newInstance(provider.get());
    }

    public static TeamInfoPresenter newInstance(ApiService api) {
        return new TeamInfoPresenter(api);
    }

}
