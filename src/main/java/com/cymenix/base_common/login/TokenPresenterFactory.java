/*
 * Creates TokenPresenter instances for injection. get() obtains an ApiService from the provider
 * per call and builds a new presenter, and create and newInstance are static shortcuts.
 */
package com.cymenix.base_common.login;

import com.cymenix.base_common.base2.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TokenPresenterFactory implements Factory<TokenPresenter> {
    private final Provider<ApiService> apiProvider;

    public TokenPresenterFactory(Provider<ApiService> apiProvider) {
        this.apiProvider = apiProvider;
    }


    @Override
    public TokenPresenter get() {
        return newInstance(apiProvider.get());
    }

    public static TokenPresenterFactory create(Provider<ApiService> apiProvider) {
        return new TokenPresenterFactory(apiProvider);
    }

    public static TokenPresenter newInstance(ApiService apiService) {
        return new TokenPresenter(apiService);
    }
}
