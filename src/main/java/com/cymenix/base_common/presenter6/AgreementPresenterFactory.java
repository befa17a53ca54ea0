/*
 * Dagger Factory that builds AgreementPresenter instances from a Provider of ApiService, either
 * through get() or directly through newInstance.
 */
package com.cymenix.base_common.presenter6;

import com.cymenix.base_common.base2.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AgreementPresenterFactory implements Factory<AgreementPresenter> {
    private final Provider<ApiService> provider;

    public AgreementPresenterFactory(Provider<ApiService> provider) {
        this.provider = provider;
    }

    public static AgreementPresenterFactory create(Provider<ApiService> provider) {
        return new AgreementPresenterFactory(provider);
    }

    public static AgreementPresenter newInstance(ApiService api) {
        return new AgreementPresenter(api);
    }

    @Override
    public AgreementPresenter get() {
        // Asks the provider for an ApiService on every call and returns a new presenter each time,
        // so this factory never reuses one.
        return new AgreementPresenter(provider.get());
    }
}
