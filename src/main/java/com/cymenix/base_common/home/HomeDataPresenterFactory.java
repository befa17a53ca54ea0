/*
 * Dagger Factory that builds HomeDataPresenter instances from a Provider of ApiService.
 */
package com.cymenix.base_common.home;

import dagger.internal.Factory;

import com.cymenix.base_common.base2.ApiService;

import javax.inject.Provider;

public final class HomeDataPresenterFactory implements Factory<HomeDataPresenter> {
    private final Provider<ApiService> apiProvider;

    public HomeDataPresenterFactory(Provider<ApiService> apiProvider) {
        this.apiProvider = apiProvider;
    }

    @Override
    public HomeDataPresenter get() {
        // Pulls an ApiService from the provider on each call and returns a new presenter each
        // time.
        return new HomeDataPresenter(apiProvider.get());
    }

    public static HomeDataPresenterFactory create(
            Provider<ApiService> apiProvider) {
        return new HomeDataPresenterFactory(apiProvider);
    }

    /**
     * Builds a presenter directly from a given ApiService, bypassing the provider.
     */
    public static HomeDataPresenter newInstance(ApiService apiService) {
        return new HomeDataPresenter(apiService);
    }
}
