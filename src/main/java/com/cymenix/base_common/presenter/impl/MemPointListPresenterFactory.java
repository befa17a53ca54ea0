/*
 * A Dagger factory that yields a new MemPointListPresenter per get() call, using the ApiService
 * taken from the injected provider. Static create and newInstance give direct construction paths.
 */
package com.cymenix.base_common.presenter.impl;

import com.cymenix.base_common.base2.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MemPointListPresenterFactory implements Factory<MemPointListPresenter> {
    private final Provider<ApiService> apiProvider;

    public MemPointListPresenterFactory(Provider<ApiService> apiProvider) {
        this.apiProvider = apiProvider;
    }

    public static MemPointListPresenterFactory create(Provider<ApiService> apiProvider) {
        return new MemPointListPresenterFactory(apiProvider);
    }

    public static MemPointListPresenter newInstance(ApiService api) {
        return new MemPointListPresenter(api);
    }

    @Override
    public MemPointListPresenter get() {
        // The provider is queried on each call, so nothing is reused between presenters.
        return newInstance(apiProvider.get());
    }
}
