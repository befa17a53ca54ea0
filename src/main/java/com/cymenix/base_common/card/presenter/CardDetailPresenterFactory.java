/*
 * Dagger Factory that builds CardDetailPresenter from a Provider of ApiService. Each get call
 * resolves the provider and returns a new presenter, so this class caches no instance.
 */
package com.cymenix.base_common.card.presenter;

import com.cymenix.base_common.base2.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CardDetailPresenterFactory implements Factory<CardDetailPresenter> {
    private final Provider<ApiService> apiProvider;

    public CardDetailPresenterFactory(Provider<ApiService> apiProvider) {
        this.apiProvider = apiProvider;
    }

    @Override
    public CardDetailPresenter get() {
        return newInstance(this.apiProvider.get());
    }

    public static CardDetailPresenterFactory create(Provider<ApiService> apiProvider) {
        return new CardDetailPresenterFactory(apiProvider);
    }

    public static CardDetailPresenter newInstance(ApiService api) {
        return new CardDetailPresenter(api);
    }
}
