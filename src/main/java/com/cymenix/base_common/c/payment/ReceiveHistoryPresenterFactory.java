/*
 * Dagger Factory that builds ReceiveHistoryPresenter instances from a Provider of ApiService.
 */
package com.cymenix.base_common.c.payment;

import dagger.internal.Factory;

import com.cymenix.base_common.base2.ApiService;

import javax.inject.Provider;

public final class ReceiveHistoryPresenterFactory implements Factory<ReceiveHistoryPresenter> {
    private final Provider<ApiService> apiProvider;

    public ReceiveHistoryPresenterFactory(Provider<ApiService> apiProvider) {
        this.apiProvider = apiProvider;
    }

    @Override
    public ReceiveHistoryPresenter get() {
        // Requests an ApiService from the provider on each call and returns a new presenter every
        // time, so instances are never shared.
        return new ReceiveHistoryPresenter(apiProvider.get());
    }

    public static ReceiveHistoryPresenterFactory create(
            Provider<ApiService> apiProvider) {
        return new ReceiveHistoryPresenterFactory(apiProvider);
    }

    /**
     * Builds a presenter directly from a given ApiService, skipping the provider.
     */
    public static ReceiveHistoryPresenter newInstance(ApiService apiService) {
        return new ReceiveHistoryPresenter(apiService);
    }
}
