/*
 * A Dagger factory that builds MemPointInfoPresenter from a provided ApiService. The static create
 * and newInstance methods let generated or hand-written code build the factory or the presenter
 * directly.
 */
package com.cymenix.base_common.presenter.impl;

import com.cymenix.base_common.base2.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MemPointInfoPresenterFactory implements Factory<MemPointInfoPresenter> {
    private final Provider<ApiService> apiProvider;

    public MemPointInfoPresenterFactory(Provider<ApiService> apiProvider) {
        this.apiProvider = apiProvider;
    }

    public static MemPointInfoPresenterFactory create(Provider<ApiService> apiProvider) {
        return new MemPointInfoPresenterFactory(apiProvider);
    }

    public static MemPointInfoPresenter newInstance(ApiService api) {
        return new MemPointInfoPresenter(api);
    }

    @Override
    public MemPointInfoPresenter get() {
        // A new presenter is built each time, with whatever ApiService the provider returns at
        // that moment.
        return newInstance(apiProvider.get());
    }
}
