/*
 * Dagger factory for RegCardInfoPresenter. Each get() fetches an ApiService from the provider and
 * constructs a new presenter. The static create(Provider) wraps a provider in a new factory, and
 * create(ApiService) builds a presenter directly.
 */
package com.cymenix.base_common.c.regcard;

import com.cymenix.base_common.base2.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegCardInfoPresenterFactory implements Factory<RegCardInfoPresenter> {

    private final Provider<ApiService> apiProvider;

    public RegCardInfoPresenterFactory(Provider<ApiService> apiProvider) {
        this.apiProvider = apiProvider;
    }


    @Override
    public RegCardInfoPresenter get() {
        return create(apiProvider.get());
    }

    public static RegCardInfoPresenterFactory create(Provider<ApiService> apiProvider) {
        return new RegCardInfoPresenterFactory(apiProvider);
    }

    public static RegCardInfoPresenter create(ApiService api) {
        return new RegCardInfoPresenter(api);
    }
}
