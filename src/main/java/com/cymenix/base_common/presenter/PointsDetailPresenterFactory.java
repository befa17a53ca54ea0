/*
 * Creates PointsDetailPresenter instances for Dagger. Each get() asks the Provider for an
 * ApiService and wraps it in a new presenter; the static create builds a factory around a
 * provider, and newInstance calls the constructor with an ApiService the caller already holds.
 */
package com.cymenix.base_common.presenter;

import com.cymenix.base_common.base2.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PointsDetailPresenterFactory implements Factory<PointsDetailPresenter> {
    private final Provider<ApiService> provider;

    public PointsDetailPresenterFactory(Provider<ApiService> provider) {
        this.provider = provider;
    }

    @Override
    public PointsDetailPresenter get() {
        return new PointsDetailPresenter(provider.get());
    }

    public static PointsDetailPresenterFactory create(Provider<ApiService> provider) {
        return new PointsDetailPresenterFactory(provider);
    }

    /**
     * Proxies {@link PointsDetailPresenter#PointsDetailPresenter(ApiService)}.
     */
    public static PointsDetailPresenter newInstance(ApiService apiService) {
        return new PointsDetailPresenter(apiService);
    }
}
