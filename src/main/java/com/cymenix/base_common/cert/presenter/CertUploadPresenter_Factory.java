/*
 * Dagger Factory for CertUploadPresenter: each get() call takes a fresh ApiService from the stored
 * provider and constructs a new presenter. The static create and newInstance helpers build the
 * factory or the presenter directly.
 */
package com.cymenix.base_common.cert.presenter;

import com.cymenix.base_common.base2.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CertUploadPresenter_Factory implements Factory<CertUploadPresenter> {
    private final Provider<ApiService> serviceProvider;

    public CertUploadPresenter_Factory(Provider<ApiService> serviceProvider) {
        this.serviceProvider = serviceProvider;
    }

    @Override
    public CertUploadPresenter get() {
        return newInstance(serviceProvider.get());
    }

    public static CertUploadPresenter_Factory create(Provider<ApiService> serviceProvider) {
        return new CertUploadPresenter_Factory(serviceProvider);
    }

    public static CertUploadPresenter newInstance(ApiService certService) {
        return new CertUploadPresenter(certService);
    }
}
