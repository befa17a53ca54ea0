/*
 * Builds CardPresenter instances for dependency injection. get() asks the provider for an
 * ApiService on every call and returns a new presenter, while newInstance takes an ApiService
 * directly with no provider.
 */
package com.cymenix.base_common.account;

import com.cymenix.base_common.base2.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CardPresenterFactory implements Factory<CardPresenter> {
    private final Provider<ApiService> provider;

    public CardPresenterFactory(Provider<ApiService> provider) {
        this.provider = provider;
    }

    public static CardPresenterFactory create(Provider<ApiService> provider) {
        return new CardPresenterFactory(provider);
    }

    public static CardPresenter newInstance(ApiService apiService) {
        return new CardPresenter(apiService);
    }

    @Override
    public CardPresenter get() {
        return new CardPresenter(provider.get());
    }
}
