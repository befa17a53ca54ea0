/*
 * Dagger factory that produces GiftOrderDetailPresenter instances from a Provider of ApiService.
 */
package com.cymenix.base_common.gift;

import com.cymenix.base_common.base2.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GiftOrderDetailPresenterFactory implements Factory<GiftOrderDetailPresenter> {
    private final Provider<ApiService> provider;

    public GiftOrderDetailPresenterFactory(Provider<ApiService> provider) {
        this.provider = provider;
    }

    @Override
    public GiftOrderDetailPresenter get() {
        // No caching happens here: each call fetches a service from the provider and wraps it in a
        // new presenter.
        return newInstance(provider.get());
    }

    public static GiftOrderDetailPresenterFactory create(Provider<ApiService> provider) {
        return new GiftOrderDetailPresenterFactory(provider);
    }

    /**
     * Creates a presenter directly from a given service.
     */
    public static GiftOrderDetailPresenter newInstance(ApiService service) {
        return new GiftOrderDetailPresenter(service);
    }
}
