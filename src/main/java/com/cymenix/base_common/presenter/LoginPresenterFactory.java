/*
 * Dagger factory for LoginPresenter. get() pulls an ApiService from the provider each time it is
 * called and builds a new presenter; create and newInstance are static helpers that build the
 * factory, or a presenter from an existing ApiService.
 */
package com.cymenix.base_common.presenter;

import com.cymenix.base_common.base2.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginPresenterFactory implements Factory<LoginPresenter> {
    private final Provider<ApiService> provider;

    public LoginPresenterFactory(Provider<ApiService> provider) {
        this.provider = provider;
    }

    @Override
    public LoginPresenter get() {
        return new LoginPresenter(provider.get());
    }

    public static LoginPresenterFactory create(Provider<ApiService> provider) {
        return new LoginPresenterFactory(provider);
    }

    /**
     * Proxies {@link LoginPresenter#LoginPresenter(ApiService)}.
     */
    public static LoginPresenter newInstance(ApiService apiService) {
        return new LoginPresenter(apiService);
    }
}
