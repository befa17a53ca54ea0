/*
 * Dagger factory that builds CardBindPresenter from a Provider of ApiService.
 */
package com.cymenix.base_common.presenter3;

import com.cymenix.base_common.base2.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CardBindPresenterFactory implements Factory<CardBindPresenter> {
    private final Provider<ApiService> provider;
    public CardBindPresenterFactory(Provider<ApiService> provider) {
        this.provider = provider;
    }

    @Override
    public CardBindPresenter get() {
        // No instance is kept, so each call pulls a service from the provider and returns a new
        // presenter.
        return newInstance(provider.get());
    }

    public static CardBindPresenterFactory create(Provider<ApiService> provider) {
        return new CardBindPresenterFactory(provider);
    }

    /**
     * Builds a presenter directly from a supplied service.
     */
    public static CardBindPresenter newInstance(ApiService service) {
        return new CardBindPresenter(service);
    }
}
