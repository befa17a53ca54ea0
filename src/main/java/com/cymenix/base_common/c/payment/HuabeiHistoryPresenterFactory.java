/*
 * Dagger Factory that builds HuabeiHistoryPresenter instances from a Provider of ApiService.
 */
package com.cymenix.base_common.c.payment;

import dagger.internal.Factory;

import com.cymenix.base_common.base2.ApiService;

import javax.inject.Provider;

public final class HuabeiHistoryPresenterFactory implements Factory<HuabeiHistoryPresenter> {
    private final Provider<ApiService> apiProvider;

    public HuabeiHistoryPresenterFactory(Provider<ApiService> apiProvider) {
        this.apiProvider = apiProvider;
    }

    @Override
    public HuabeiHistoryPresenter get() {
        // Requests an ApiService from the provider on each call, so every call yields a new
        // presenter.
        return new HuabeiHistoryPresenter(apiProvider.get());
    }

    public static HuabeiHistoryPresenterFactory create(
            Provider<ApiService> apiProvider) {
        return new HuabeiHistoryPresenterFactory(apiProvider);
    }

    /**
     * Builds a presenter directly from a given ApiService, skipping the provider.
     */
    public static HuabeiHistoryPresenter newInstance(ApiService apiService) {
        return new HuabeiHistoryPresenter(apiService);
    }
}
