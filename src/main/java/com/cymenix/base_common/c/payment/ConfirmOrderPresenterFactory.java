/*
 * Dagger Factory that builds ConfirmOrderPresenter instances from a Provider of ApiService.
 */
package com.cymenix.base_common.c.payment;

import dagger.internal.Factory;

import com.cymenix.base_common.base2.ApiService;

import javax.inject.Provider;

public final class ConfirmOrderPresenterFactory implements Factory<ConfirmOrderPresenter> {
    private final Provider<ApiService> apiProvider;

    public ConfirmOrderPresenterFactory(Provider<ApiService> apiProvider) {
        this.apiProvider = apiProvider;
    }

    @Override
    public ConfirmOrderPresenter get() {
        // Pulls an ApiService from the provider on each call and returns a new presenter every
        // time; nothing is cached.
        return new ConfirmOrderPresenter(apiProvider.get());
    }

    public static ConfirmOrderPresenterFactory create(
            Provider<ApiService> apiProvider) {
        return new ConfirmOrderPresenterFactory(apiProvider);
    }

    /**
     * Builds a presenter directly from a given ApiService, bypassing any provider.
     */
    public static ConfirmOrderPresenter newInstance(ApiService apiService) {
        return new ConfirmOrderPresenter(apiService);
    }
}
