/*
 * Dagger Factory for CardManagePresenter. get pulls an ApiService from the provider on every call
 * and builds a new presenter, so nothing is cached or shared here.
 */
package com.cymenix.base_common.card.presenter;

import com.cymenix.base_common.base2.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CardManagePresenterFactory implements Factory<CardManagePresenter> {
    private final Provider<ApiService> apiProvider;

    public CardManagePresenterFactory(Provider<ApiService> apiProvider) {
        this.apiProvider = apiProvider;
    }

    @Override
    public CardManagePresenter get() {
        return newInstance(this.apiProvider.get());
    }

    public static CardManagePresenterFactory create(Provider<ApiService> apiProvider) {
        return new CardManagePresenterFactory(apiProvider);
    }

    public static CardManagePresenter newInstance(ApiService api) {
        return new CardManagePresenter(api);
    }
}
