/*
 * Provides LuckyPanPresenter objects for injection. Each get() asks the provider for an ApiService
 * and constructs a new presenter. The static create and newInstance methods build the factory or
 * the presenter directly.
 */
package com.cymenix.base_common.luckypan;

import com.cymenix.base_common.base2.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LuckyPanPresenterFactory implements Factory<LuckyPanPresenter> {
    private final Provider<ApiService> apiProvider;

    public LuckyPanPresenterFactory(Provider<ApiService> apiProvider) {
        this.apiProvider = apiProvider;
    }


    @Override
    public LuckyPanPresenter get() {
        return newInstance(apiProvider.get());
    }

    public static LuckyPanPresenterFactory create(Provider<ApiService> apiProvider) {
        return new LuckyPanPresenterFactory(apiProvider);
    }

    public static LuckyPanPresenter newInstance(ApiService apiService) {
        return new LuckyPanPresenter(apiService);
    }
}
