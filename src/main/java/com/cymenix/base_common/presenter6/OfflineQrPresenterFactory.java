/*
 * Dagger Factory that creates OfflineQrPresenter objects, taking the ApiService from its Provider
 * in get() or from the argument in newInstance.
 */
package com.cymenix.base_common.presenter6;

import com.cymenix.base_common.base2.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OfflineQrPresenterFactory implements Factory<OfflineQrPresenter> {
    private final Provider<ApiService> provider;

    public OfflineQrPresenterFactory(Provider<ApiService> provider) {
        this.provider = provider;
    }

    public static OfflineQrPresenterFactory create(Provider<ApiService> provider) {
        return new OfflineQrPresenterFactory(provider);
    }

    public static OfflineQrPresenter newInstance(ApiService api) {
        return new OfflineQrPresenter(api);
    }

    @Override
    public OfflineQrPresenter get() {
        // Pulls an ApiService from the provider on each call and wraps it in a new presenter, so
        // this factory never reuses one.
        return new OfflineQrPresenter(provider.get());
    }
}
