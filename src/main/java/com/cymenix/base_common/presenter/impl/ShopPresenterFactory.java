/*
 * A Dagger factory that returns a new ShopPresenter per get() call, built with the ApiService from
 * the injected provider.
 */
package com.cymenix.base_common.presenter.impl;

import com.cymenix.base_common.base2.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShopPresenterFactory implements Factory<ShopPresenter> {
    private final Provider<ApiService> apiProvider;

    public ShopPresenterFactory(Provider<ApiService> apiProvider) {
        this.apiProvider = apiProvider;
    }

    public static ShopPresenterFactory create(Provider<ApiService> apiProvider) {
        return new ShopPresenterFactory(apiProvider);
    }

    public static ShopPresenter newInstance(ApiService api) {
        return new ShopPresenter(api);
    }

    @Override
    public ShopPresenter get() {
        // The provider is asked again on every call.
        return newInstance(apiProvider.get());
    }
}
