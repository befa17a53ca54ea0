/*
 * Creates LoginPresenter objects for Dagger. create wraps a Provider of ApiService, get() resolves
 * that provider each time and builds a new presenter, and newInstance builds one from a given
 * ApiService.
 */
package com.cymenix.base_common.account;

import com.cymenix.base_common.base2.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginPresenterFactory implements Factory<LoginPresenter> {
    private final Provider<ApiService> provider;

    public LoginPresenterFactory(Provider<ApiService> provider) {
        this.provider = provider;
    }

    public static LoginPresenterFactory create(Provider<ApiService> provider) {
        return new LoginPresenterFactory(provider);
    }

    public static LoginPresenter newInstance(ApiService apiService) {
        return new LoginPresenter(apiService);
    }

    @Override
    public LoginPresenter get() {
        return new LoginPresenter(provider.get());
    }
}
