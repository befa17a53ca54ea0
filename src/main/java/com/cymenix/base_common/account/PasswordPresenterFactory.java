/*
 * Supplies PasswordPresenter instances to the injector. get() pulls a fresh ApiService from the
 * provider and builds a new presenter every time, and the static newInstance does the same from an
 * ApiService passed in directly.
 */
package com.cymenix.base_common.account;

import com.cymenix.base_common.base2.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PasswordPresenterFactory implements Factory<PasswordPresenter> {
    private final Provider<ApiService> provider;

    public PasswordPresenterFactory(Provider<ApiService> provider) {
        this.provider = provider;
    }

    public static PasswordPresenterFactory create(Provider<ApiService> provider) {
        return new PasswordPresenterFactory(provider);
    }

    public static PasswordPresenter newInstance(ApiService apiService) {
        return new PasswordPresenter(apiService);
    }

    @Override
    public PasswordPresenter get() {
        return new PasswordPresenter(provider.get());
    }
}
