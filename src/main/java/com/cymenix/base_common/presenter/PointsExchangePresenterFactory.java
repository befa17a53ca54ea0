/*
 * Provides PointsExchangePresenter to Dagger. get() obtains an ApiService from the provider on
 * every call and builds a new presenter with it; create makes a factory from a provider, and
 * newInstance builds a presenter from an ApiService passed in directly, bypassing the provider.
 */
package com.cymenix.base_common.presenter;

import com.cymenix.base_common.base2.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PointsExchangePresenterFactory implements Factory<PointsExchangePresenter> {
    private final Provider<ApiService> provider;

    public PointsExchangePresenterFactory(Provider<ApiService> provider) {
        this.provider = provider;
    }

    @Override
    public PointsExchangePresenter get() {
        return new PointsExchangePresenter(provider.get());
    }

    public static PointsExchangePresenterFactory create(Provider<ApiService> provider) {
        return new PointsExchangePresenterFactory(provider);
    }

    /**
     * Proxies {@link PointsExchangePresenter#PointsExchangePresenter(ApiService)}.
     */
    public static PointsExchangePresenter newInstance(ApiService apiService) {
        return new PointsExchangePresenter(apiService);
    }
}
