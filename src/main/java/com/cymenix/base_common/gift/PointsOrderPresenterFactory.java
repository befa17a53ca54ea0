/*
 * Dagger factory that creates PointsOrderPresenter from a Provider of ApiService.
 */
package com.cymenix.base_common.gift;

import com.cymenix.base_common.base2.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PointsOrderPresenterFactory implements Factory<PointsOrderPresenter> {

    private final Provider<ApiService> provider;

    public PointsOrderPresenterFactory(Provider<ApiService> provider) {
        this.provider = provider;
    }

    @Override
    public PointsOrderPresenter get() {
        // Each call fetches a service from the provider and builds a new presenter, with no
        // caching.
        return newInstance(provider.get());
    }

    public static PointsOrderPresenterFactory create(Provider<ApiService> provider) {
        return new PointsOrderPresenterFactory(provider);
    }

    /**
     * Static builder for callers that already hold a service.
     */
    public static PointsOrderPresenter newInstance(ApiService service) {
        return new PointsOrderPresenter(service);
    }
}
