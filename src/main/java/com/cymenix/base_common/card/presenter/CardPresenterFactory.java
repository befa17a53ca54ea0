/*
 * Dagger Factory that produces RepayCardPresenter instances, even though it sits in the
 * card.presenter package. Every get call pulls an ApiService from the provider and builds a new
 * presenter.
 */
package com.cymenix.base_common.card.presenter;

import com.cymenix.base_common.base2.ApiService;

import dagger.internal.Factory;

import com.cymenix.base_common.presenter.repay.RepayCardPresenter;

import javax.inject.Provider;

/**
 * Dagger factory for RepayCardPresenter.
 */
public final class CardPresenterFactory implements Factory<RepayCardPresenter> {
    private final Provider<ApiService> apiProvider;

    public CardPresenterFactory(Provider<ApiService> apiProvider) {
        this.apiProvider = apiProvider;
    }

    @Override
    public RepayCardPresenter get() {
        return newInstance(this.apiProvider.get());
    }

    public static CardPresenterFactory create(Provider<ApiService> apiProvider) {
        return new CardPresenterFactory(apiProvider);
    }

    public static RepayCardPresenter newInstance(ApiService api) {
        return new RepayCardPresenter(api);
    }
}
