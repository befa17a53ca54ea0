/*
 * Dagger Factory for IdCardBackPresenter: get() pulls an ApiService from the provider and builds a
 * new presenter on each call, while newInstance builds one from a service the caller already has.
 */
package com.cymenix.base_common.cert.presenter;

import com.cymenix.base_common.base2.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IdCardBackPresenter_Factory implements Factory<IdCardBackPresenter> {
    private final Provider<ApiService> serviceProvider;

    public IdCardBackPresenter_Factory(Provider<ApiService> serviceProvider) {
        this.serviceProvider = serviceProvider;
    }

    @Override
    public IdCardBackPresenter get() {
        // Nothing is cached, so repeated calls give distinct presenters.
        return newInstance(serviceProvider.get());
    }

    public static IdCardBackPresenter_Factory create(Provider<ApiService> serviceProvider) {
        return new IdCardBackPresenter_Factory(serviceProvider);
    }

    public static IdCardBackPresenter newInstance(ApiService service) {
        return new IdCardBackPresenter(service);
    }
}
