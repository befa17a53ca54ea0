/*
 * Dagger-style factory for EmptyCardPresenter. get() builds a new presenter from the ApiService
 * the provider returns on that call. The static create and newInstance helpers build the factory
 * or the presenter directly.
 */
package com.cymenix.base_common.presenter2;

import com.cymenix.base_common.base2.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EmptyCardPresenterFactory implements Factory<EmptyCardPresenter>{
    private final Provider<ApiService> provider;

    public EmptyCardPresenterFactory(Provider<ApiService> provider) {
        this.provider = provider;
    }

    @Override
    public EmptyCardPresenter get() {
        return newInstance(this.provider.get());
    }

    public static EmptyCardPresenterFactory create(Provider<ApiService> provider) {
        return new EmptyCardPresenterFactory(provider);
    }

    public static EmptyCardPresenter newInstance(ApiService api) {
        return new EmptyCardPresenter(api);
    }
}
