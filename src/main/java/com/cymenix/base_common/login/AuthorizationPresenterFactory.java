/*
 * Supplies AuthorizationPresenter instances to dependency injection. get() fetches an ApiService
 * from the provider each time and returns a new presenter. create only wraps a provider, and
 * newInstance constructs directly from an ApiService.
 */
package com.cymenix.base_common.login;

import com.cymenix.base_common.base2.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthorizationPresenterFactory implements Factory<AuthorizationPresenter> {
    private final Provider<ApiService> apiProvider;

    public AuthorizationPresenterFactory(Provider<ApiService> apiProvider) {
        this.apiProvider = apiProvider;
    }


    @Override
    public AuthorizationPresenter get() {
        return newInstance(apiProvider.get());
    }

    public static AuthorizationPresenterFactory create(Provider<ApiService> apiProvider) {
        return new AuthorizationPresenterFactory(apiProvider);
    }

    public static AuthorizationPresenter newInstance(ApiService apiService) {
        return new AuthorizationPresenter(apiService);
    }
}
