/*
 * Dagger factory for PosPresenter. get() makes a new presenter per call from provider.get(), and
 * newInstance() makes one from an explicit ApiService.
 */
package com.cymenix.base_common.pos.presenter;

import com.cymenix.base_common.base2.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PosPresenterFactory implements Factory<PosPresenter> {
    private final Provider<ApiService> provider;

    public PosPresenterFactory(Provider<ApiService> provider) {
        this.provider = provider;
    }

    public static PosPresenterFactory create(Provider<ApiService> provider) {
        return new PosPresenterFactory(provider);
    }

    public static PosPresenter newInstance(ApiService service) {
        return new PosPresenter(service);
    }

    @Override
    public PosPresenter get() {
        return new PosPresenter(provider.get());
    }
}
