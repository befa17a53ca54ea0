/*
 * Dagger Factory for CertResultPresenter: get() asks the provider for an ApiService on every call
 * and returns a new presenter built from it. The static create and newInstance methods are the
 * entry points for wrapping a provider or for building a presenter directly.
 */
package com.cymenix.base_common.cert.presenter;

import com.cymenix.base_common.base2.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CertResultPresenter_Factory implements Factory<CertResultPresenter> {
    private final Provider<ApiService> serviceProvider;

    public CertResultPresenter_Factory(Provider<ApiService> serviceProvider) {
        this.serviceProvider = serviceProvider;
    }

    @Override
    public CertResultPresenter get() {
        return newInstance(serviceProvider.get());
    }

    public static CertResultPresenter_Factory create(Provider<ApiService> serviceProvider) {
        return new CertResultPresenter_Factory(serviceProvider);
    }

    public static CertResultPresenter newInstance(ApiService certService) {
        return new CertResultPresenter(certService);
    }
}
