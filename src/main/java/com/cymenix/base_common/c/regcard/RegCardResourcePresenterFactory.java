/*
 * Dagger factory for RegCardResourcePresenter. get() pulls an ApiService from the held provider
 * and delegates to create(ApiService), producing a new presenter each time. create(Provider) only
 * wraps the provider.
 */
package com.cymenix.base_common.c.regcard;

import com.cymenix.base_common.base2.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegCardResourcePresenterFactory implements Factory<RegCardResourcePresenter> {

    private final Provider<ApiService> apiProvider;

    public RegCardResourcePresenterFactory(Provider<ApiService> apiProvider) {
        this.apiProvider = apiProvider;
    }

    @Override
    public RegCardResourcePresenter get() {
        return create(apiProvider.get());
    }

    public static RegCardResourcePresenterFactory create(Provider<ApiService> apiProvider) {
        return new RegCardResourcePresenterFactory(apiProvider);
    }

    public static RegCardResourcePresenter create(ApiService api) {
        return new RegCardResourcePresenter(api);
    }
}
