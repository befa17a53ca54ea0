/*
 * Dagger factory producing CityListPresenter. get() never caches; it builds a new presenter with
 * whatever ApiService the provider returns, while newInstance() constructs one from an explicit
 * service.
 */
package com.cymenix.base_common.city.presenter;

import com.cymenix.base_common.base2.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CityListPresenterFactory implements Factory<CityListPresenter> {
    private final Provider<ApiService> provider;

    public CityListPresenterFactory(Provider<ApiService> provider) {
        this.provider = provider;
    }

    public static CityListPresenterFactory create(Provider<ApiService> provider) {
        return new CityListPresenterFactory(provider);
    }

    public static CityListPresenter newInstance(ApiService service) {
        return new CityListPresenter(service);
    }

    @Override
    public CityListPresenter get() {
        return new CityListPresenter(provider.get());
    }
}
