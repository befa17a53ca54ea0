/*
 * Dagger factory for RegCardResultPresenter. Each get() obtains an ApiService from the provider
 * and builds a fresh presenter. The static overloads create either a factory from a provider or a
 * presenter from an ApiService.
 */
package com.cymenix.base_common.c.regcard;

import com.cymenix.base_common.base2.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegCardResultPresenterFactory implements Factory<RegCardResultPresenter> {

    private final Provider<ApiService> apiProvider;

    public RegCardResultPresenterFactory(Provider<ApiService> apiProvider) {
        this.apiProvider = apiProvider;
    }

    @Override
    public RegCardResultPresenter get() {
        return create(apiProvider.get());
    }

    public static RegCardResultPresenterFactory create(Provider<ApiService> apiProvider) {
        return new RegCardResultPresenterFactory(apiProvider);
    }

    public static RegCardResultPresenter create(ApiService api) {
        return new RegCardResultPresenter(api);
    }

}
