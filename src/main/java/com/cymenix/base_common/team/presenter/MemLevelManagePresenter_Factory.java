/*
 * Dagger factory producing MemLevelManagePresenter instances: create wraps a Provider of
 * ApiService, and each get call asks that provider for a service and builds a new presenter
 * through newInstance.
 */
package com.cymenix.base_common.team.presenter;

import com.cymenix.base_common.base2.ApiService;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class MemLevelManagePresenter_Factory implements Factory<MemLevelManagePresenter> {

    private final Provider<ApiService> provider;

    public MemLevelManagePresenter_Factory(Provider<ApiService> provider) {
        this.provider = provider;
    }

    public static MemLevelManagePresenter_Factory create(Provider<ApiService> provider) {
        return new MemLevelManagePresenter_Factory(provider);
    }

    @Override
    public MemLevelManagePresenter get() {
        return newInstance(provider.get());
    }

    /**
     * Direct construction path that needs no provider, usable when a service is already at hand.
     */
    public static MemLevelManagePresenter newInstance(ApiService api) {
        return new MemLevelManagePresenter(api);
    }

}
