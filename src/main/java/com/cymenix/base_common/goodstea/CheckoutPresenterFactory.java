/*
 * A Dagger factory that builds a ShopContactPresenter from an ApiService supplied by an injected
 * provider. The static newInstance builds one directly from an ApiService.
 */
package com.cymenix.base_common.goodstea;

import com.cymenix.base_common.base2.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckoutPresenterFactory implements Factory<ShopContactPresenter> {
    private final Provider<ApiService> apiProvider;

    public CheckoutPresenterFactory(Provider<ApiService> apiProvider) {
        this.apiProvider = apiProvider;
    }

    public static CheckoutPresenterFactory create(Provider<ApiService> apiProvider) {
        return new CheckoutPresenterFactory(apiProvider);
    }

    public static ShopContactPresenter newInstance(ApiService api) {
        return new ShopContactPresenter(api);
    }

    @Override
    public ShopContactPresenter get() {
        // The provider is asked for an ApiService on every call, and each call returns a fresh
        // presenter because nothing is cached here.
        return newInstance(apiProvider.get());
    }
}
