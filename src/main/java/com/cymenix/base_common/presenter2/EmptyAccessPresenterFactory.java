/*
 * Factory for EmptyAccessPresenter. It keeps no cached instance, so each get() reads the provider
 * and returns a fresh presenter. create wraps a provider, and newInstance builds directly from a
 * given ApiService.
 */
package com.cymenix.base_common.presenter2;

import com.cymenix.base_common.base2.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EmptyAccessPresenterFactory implements Factory<EmptyAccessPresenter> {
    private final Provider<ApiService> provider;

    public EmptyAccessPresenterFactory(Provider<ApiService> provider) {
        this.provider = provider;
    }

    @Override
    public EmptyAccessPresenter get() {
        return newInstance(this.provider.get());
    }

    public static EmptyAccessPresenterFactory create(Provider<ApiService> provider) {
        return new EmptyAccessPresenterFactory(provider);
    }

    public static EmptyAccessPresenter newInstance(ApiService api) {
        return new EmptyAccessPresenter(api);
    }
}
