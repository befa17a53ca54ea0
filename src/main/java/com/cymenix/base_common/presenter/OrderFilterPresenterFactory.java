/*
 * Lets Dagger create OrderFilterPresenter. get() fetches an ApiService from the provider and
 * constructs a new presenter on each call, create returns a factory bound to the given provider,
 * and newInstance constructs a presenter directly from an ApiService without a provider.
 */
package com.cymenix.base_common.presenter;

import com.cymenix.base_common.base2.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderFilterPresenterFactory implements Factory<OrderFilterPresenter> {
    private final Provider<ApiService> provider;

    public OrderFilterPresenterFactory(Provider<ApiService> provider) {
        this.provider = provider;
    }

    @Override
    public OrderFilterPresenter get() {
        return new OrderFilterPresenter(provider.get());
    }

    public static OrderFilterPresenterFactory create(Provider<ApiService> provider) {
        return new OrderFilterPresenterFactory(provider);
    }

    /**
     * Proxies {@link OrderFilterPresenter#OrderFilterPresenter(ApiService)}.
     */
    public static OrderFilterPresenter newInstance(ApiService apiService) {
        return new OrderFilterPresenter(apiService);
    }
}
