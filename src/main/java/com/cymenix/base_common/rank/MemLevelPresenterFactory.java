/*
 * Dagger factory for MemLevelPresenter. Each get call pulls an ApiService from the stored provider
 * and returns a new presenter, so instances are not shared; newInstance builds one from a service
 * passed in directly.
 */
package com.cymenix.base_common.rank;

import com.cymenix.base_common.base2.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MemLevelPresenterFactory implements Factory<MemLevelPresenter> {
    private final Provider<ApiService> apiProvider;

    public MemLevelPresenterFactory(Provider<ApiService> apiProvider) {
        this.apiProvider = apiProvider;
    }

    @Override public MemLevelPresenter get() {
        return new MemLevelPresenter(apiProvider.get());
    }

    public static MemLevelPresenterFactory create(Provider<ApiService> apiProvider) {
        return new MemLevelPresenterFactory(apiProvider);
    }

    public static MemLevelPresenter newInstance(ApiService api) {
        return new MemLevelPresenter(api);
    }
}
