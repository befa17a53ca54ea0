/*
 * Dagger factory that creates a GiftExchangePresenter from a Provider of ApiService.
 */
package com.cymenix.base_common.gift;

import com.cymenix.base_common.base2.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GiftExchangePresenterFactory implements Factory<GiftExchangePresenter> {
    private final Provider<ApiService> provider;

    public GiftExchangePresenterFactory(Provider<ApiService> provider) {
        this.provider = provider;
    }

    @Override
    public GiftExchangePresenter get() {
        // Each call pulls a service from the provider and builds a new presenter, because this
        // factory keeps no instance.
        return newInstance(provider.get());
    }

    public static GiftExchangePresenterFactory create(Provider<ApiService> provider) {
        return new GiftExchangePresenterFactory(provider);
    }

    /**
     * Static helper that builds a presenter from a service the caller already holds.
     */
    public static GiftExchangePresenter newInstance(ApiService service) {
        return new GiftExchangePresenter(service);
    }
}
