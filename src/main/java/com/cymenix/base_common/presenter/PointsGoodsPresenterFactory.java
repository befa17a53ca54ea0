/*
 * Builds PointsGoodsPresenter for Dagger. Each get() call takes an ApiService from the provider
 * and creates a new presenter, create wraps a Provider in a factory, and newInstance constructs a
 * presenter straight from an ApiService the caller supplies.
 */
package com.cymenix.base_common.presenter;

import com.cymenix.base_common.base2.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PointsGoodsPresenterFactory implements Factory<PointsGoodsPresenter> {
    private final Provider<ApiService> provider;

    public PointsGoodsPresenterFactory(Provider<ApiService> provider) {
        this.provider = provider;
    }

    @Override
    public PointsGoodsPresenter get() {
        return new PointsGoodsPresenter(provider.get());
    }

    public static PointsGoodsPresenterFactory create(Provider<ApiService> provider) {
        return new PointsGoodsPresenterFactory(provider);
    }

    /**
     * Proxies {@link PointsGoodsPresenter#PointsGoodsPresenter(ApiService)}.
     */
    public static PointsGoodsPresenter newInstance(ApiService apiService) {
        return new PointsGoodsPresenter(apiService);
    }
}
