/*
 * Dagger-style factory that builds a new ConfirmOrderPresenter on every get() call, taking the
 * ApiService from the held provider at that moment. newInstance skips the provider for callers
 * that already hold an ApiService.
 */
package com.cymenix.base_common.presenter2;

import com.cymenix.base_common.base2.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConfirmOrderPresenterFactory implements Factory<ConfirmOrderPresenter>{
    private final Provider<ApiService> provider;

    public ConfirmOrderPresenterFactory(Provider<ApiService> provider) {
        this.provider = provider;
    }

    @Override
    public ConfirmOrderPresenter get() {
        return newInstance(this.provider.get());
    }

    public static ConfirmOrderPresenterFactory create(Provider<ApiService> provider) {
        return new ConfirmOrderPresenterFactory(provider);
    }

    public static ConfirmOrderPresenter newInstance(ApiService api) {
        return new ConfirmOrderPresenter(api);
    }
}
