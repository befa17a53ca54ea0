/*
 * Provides LoginPresenter objects for injection. Each get() asks the provider for an ApiService
 * and constructs a new presenter. The static create and newInstance methods build the factory or
 * the presenter directly.
 */
package com.cymenix.base_common.login;

import com.cymenix.base_common.base2.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginPresenterFactory implements Factory<LoginPresenter> {
    private final Provider<ApiService> apiProvider;

    public LoginPresenterFactory(Provider<ApiService> apiProvider) {
        this.apiProvider = apiProvider;
    }


    @Override
    public LoginPresenter get() {
        return newInstance(apiProvider.get());
    }

    public static LoginPresenterFactory create(Provider<ApiService> apiProvider) {
        return new LoginPresenterFactory(apiProvider);
    }

    public static LoginPresenter newInstance(ApiService apiService) {
        return new LoginPresenter(apiService);
    }
}
