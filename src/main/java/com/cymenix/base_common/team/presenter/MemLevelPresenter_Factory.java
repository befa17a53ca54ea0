/*
 * Dagger factory for MemLevelPresenter that holds only the ApiService provider; get resolves the
 * provider and creates a new presenter per call, and newInstance is the plain constructor path.
 */
package com.cymenix.base_common.team.presenter;

import com.cymenix.base_common.base2.ApiService;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class MemLevelPresenter_Factory implements Factory<MemLevelPresenter> {

    private final Provider<ApiService> provider;

    public MemLevelPresenter_Factory(Provider<ApiService> provider) {
        this.provider = provider;
    }

    public static MemLevelPresenter_Factory create(Provider<ApiService> provider) {
        return new MemLevelPresenter_Factory(provider);
    }

    @Override
    public MemLevelPresenter get() {
        return newInstance(provider.get());
    }

    public static MemLevelPresenter newInstance(ApiService api) {
        return new MemLevelPresenter(api);
    }

}
