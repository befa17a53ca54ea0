/*
 * Builds DictPresenter instances for Dagger: get() asks the Provider for an ApiService on each
 * call and passes it to a new presenter, while create and newInstance are static entry points that
 * wrap a provider or take a ready ApiService.
 */
package com.cymenix.base_common.presenter;

import com.cymenix.base_common.base2.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DictPresenterFactory implements Factory<DictPresenter> {
    private final Provider<ApiService> provider;

    public DictPresenterFactory(Provider<ApiService> provider) {
        this.provider = provider;
    }

    @Override
    public DictPresenter get() {
        return new DictPresenter(provider.get());
    }

    public static DictPresenterFactory create(Provider<ApiService> provider) {
        return new DictPresenterFactory(provider);
    }

    /**
     * Proxies {@link DictPresenter#DictPresenter(ApiService)}.
     */
    public static DictPresenter newInstance(ApiService apiService) {
        return new DictPresenter(apiService);
    }
}
