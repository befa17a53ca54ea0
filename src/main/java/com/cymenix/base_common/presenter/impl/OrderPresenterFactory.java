/*
 * A Dagger factory that creates OrderPresenter instances from a provided ApiService. It also
 * exposes the static create and newInstance helpers.
 */
package com.cymenix.base_common.presenter.impl;

import com.cymenix.base_common.base2.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderPresenterFactory implements Factory<OrderPresenter> {
    private final Provider<ApiService> apiProvider;

    public OrderPresenterFactory(Provider<ApiService> apiProvider) {
        this.apiProvider = apiProvider;
    }

    public static OrderPresenterFactory create(Provider<ApiService> apiProvider) {
        return new OrderPresenterFactory(apiProvider);
    }

    public static OrderPresenter newInstance(ApiService api) {
        return new OrderPresenter(api);
    }

    @Override
    public OrderPresenter get() {
        // Each get() builds a new presenter from the provider's current ApiService.
        return newInstance(apiProvider.get());
    }
}
