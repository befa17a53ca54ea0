/*
 * Dagger Factory for LivenessPresenter: get() pulls an ApiService from the provider and returns a
 * new presenter on every call, while newInstance builds one from an ApiService the caller
 * supplies.
 */
package com.cymenix.base_common.cert.presenter;

import com.cymenix.base_common.base2.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LivenessPresenter_Factory implements Factory<LivenessPresenter> {
    private final Provider<ApiService> serviceProvider;

    public LivenessPresenter_Factory(Provider<ApiService> serviceProvider) {
        this.serviceProvider = serviceProvider;
    }

    @Override
    public LivenessPresenter get() {
        // No caching here; each call yields a separate presenter.
        return newInstance(serviceProvider.get());
    }

    public static LivenessPresenter_Factory create(Provider<ApiService> serviceProvider) {
        return new LivenessPresenter_Factory(serviceProvider);
    }

    public static LivenessPresenter newInstance(ApiService certService) {
        return new LivenessPresenter(certService);
    }
}
