package com.cymenix.base_common.card.presenter;

import com.cymenix.base_common.base2.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for CardPresenter.
 */
public final class CardPresenterFactory implements Factory<CardPresenter> {
    private final Provider<ApiService> apiProvider;

    public CardPresenterFactory(Provider<ApiService> apiProvider) {
        this.apiProvider = apiProvider;
    }

    @Override
    public CardPresenter get() {
        return newInstance(this.apiProvider.get());
    }

    public static CardPresenterFactory create(Provider<ApiService> apiProvider) {
        return new CardPresenterFactory(apiProvider);
    }

    /**
     * Builds a presenter directly from a given ApiService, bypassing the provider.
     */
    public static CardPresenter newInstance(ApiService api) {
        return new CardPresenter(api);
    }
}
