/*
 * Dagger Factory that builds ReceiveChannelPresenter instances from a Provider of ApiService.
 */
package com.cymenix.base_common.c.payment;

import dagger.internal.Factory;

import com.cymenix.base_common.base2.ApiService;

import javax.inject.Provider;

public final class ReceiveChannelPresenterFactory implements Factory<ReceiveChannelPresenter> {
    private final Provider<ApiService> apiProvider;

    public ReceiveChannelPresenterFactory(Provider<ApiService> apiProvider) {
        this.apiProvider = apiProvider;
    }

    @Override
    public ReceiveChannelPresenter get() {
        // Gets an ApiService from the provider on each call and wraps it in a new presenter; no
        // instance is reused.
        return new ReceiveChannelPresenter(apiProvider.get());
    }

    public static ReceiveChannelPresenterFactory create(
            Provider<ApiService> apiProvider) {
        return new ReceiveChannelPresenterFactory(apiProvider);
    }

    /**
     * Builds a presenter straight from a given ApiService, without a provider.
     */
    public static ReceiveChannelPresenter newInstance(ApiService apiService) {
        return new ReceiveChannelPresenter(apiService);
    }
}
