/*
 * Dagger factory for CitySearchPresenter that wraps an ApiService provider. Each get() returns a
 * new presenter, and newInstance() builds one from a service already in hand.
 */
package com.cymenix.base_common.city.presenter;

import com.cymenix.base_common.base2.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CitySearchPresenterFactory implements Factory<CitySearchPresenter> {
    private final Provider<ApiService> provider;

    public CitySearchPresenterFactory(Provider<ApiService> provider) {
        this.provider = provider;
    }

    public static CitySearchPresenterFactory create(Provider<ApiService> provider) {
        return new CitySearchPresenterFactory(provider);
    }

    public static CitySearchPresenter newInstance(ApiService service) {
        return new CitySearchPresenter(service);
    }

    @Override
    public CitySearchPresenter get() {
        return new CitySearchPresenter(provider.get());
    }
}
