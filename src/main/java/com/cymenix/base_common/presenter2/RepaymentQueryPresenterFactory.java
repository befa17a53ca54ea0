/*
 * Factory for RepaymentQueryPresenter that caches nothing. Each get() pulls an ApiService from the
 * provider and builds a new presenter. create wraps a provider, and newInstance takes an
 * ApiService directly.
 */
package com.cymenix.base_common.presenter2;

import com.cymenix.base_common.base2.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RepaymentQueryPresenterFactory implements Factory<RepaymentQueryPresenter>{
    private final Provider<ApiService> provider;

    public RepaymentQueryPresenterFactory(Provider<ApiService> provider) {
        this.provider = provider;
    }

    @Override
    public RepaymentQueryPresenter get() {
        return newInstance(this.provider.get());
    }

    public static RepaymentQueryPresenterFactory create(Provider<ApiService> provider) {
        return new RepaymentQueryPresenterFactory(provider);
    }

    public static RepaymentQueryPresenter newInstance(ApiService api) {
        return new RepaymentQueryPresenter(api);
    }
}
