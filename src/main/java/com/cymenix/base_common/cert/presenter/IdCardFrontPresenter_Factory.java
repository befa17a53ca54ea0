/*
 * Dagger Factory for IdCardFrontPresenter: get() fetches an ApiService from the stored provider
 * each time and wraps it in a new presenter. The static create and newInstance methods build the
 * factory or a presenter directly.
 */
package com.cymenix.base_common.cert.presenter;

import com.cymenix.base_common.base2.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IdCardFrontPresenter_Factory implements Factory<IdCardFrontPresenter> {
    private final Provider<ApiService> serviceProvider;

    public IdCardFrontPresenter_Factory(Provider<ApiService> serviceProvider) {
        this.serviceProvider = serviceProvider;
    }

    @Override
    public IdCardFrontPresenter get() {
        return newInstance(serviceProvider.get());
    }

    public static IdCardFrontPresenter_Factory create(Provider<ApiService> serviceProvider) {
        return new IdCardFrontPresenter_Factory(serviceProvider);
    }

    public static IdCardFrontPresenter newInstance(ApiService apiService) {
        return new IdCardFrontPresenter(apiService);
    }
}
