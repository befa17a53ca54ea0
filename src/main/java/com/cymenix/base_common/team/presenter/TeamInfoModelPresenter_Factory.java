/*
 * Dagger factory for TeamInfoModelPresenter: each get call pulls an ApiService from the stored
 * provider and wraps it in a new presenter, so this factory never hands out the same instance
 * twice.
 */
package com.cymenix.base_common.team.presenter;

import com.cymenix.base_common.base2.ApiService;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class TeamInfoModelPresenter_Factory implements Factory<TeamInfoModelPresenter> {

    private final Provider<ApiService> provider;

    public TeamInfoModelPresenter_Factory(Provider<ApiService> provider) {
        this.provider = provider;
    }

    public static TeamInfoModelPresenter_Factory create(Provider<ApiService> provider) {
        return new TeamInfoModelPresenter_Factory(provider);
    }

    @Override
    public TeamInfoModelPresenter get() {
        return newInstance(provider.get());
    }

    /**
     * Constructor path taking a service directly, with no provider involved.
     */
    public static TeamInfoModelPresenter newInstance(ApiService api) {
        return new TeamInfoModelPresenter(api);
    }

}
