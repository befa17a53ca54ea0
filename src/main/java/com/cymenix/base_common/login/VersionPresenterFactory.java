/*
 * Builds VersionPresenter instances for injection. get() pulls an ApiService from the provider
 * every time and constructs a fresh presenter, while create wraps a provider and newInstance
 * builds from a given ApiService.
 */
package com.cymenix.base_common.login;

import com.cymenix.base_common.base2.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VersionPresenterFactory implements Factory<VersionPresenter> {
    private final Provider<ApiService> apiProvider;

    public VersionPresenterFactory(Provider<ApiService> apiProvider) {
        this.apiProvider = apiProvider;
    }


    @Override
    public VersionPresenter get() {
        return newInstance(apiProvider.get());
    }

    public static VersionPresenterFactory create(Provider<ApiService> apiProvider) {
        return new VersionPresenterFactory(apiProvider);
    }

    public static VersionPresenter newInstance(ApiService apiService) {
        return new VersionPresenter(apiService);
    }
}
