/*
 * Supplies JiJuOrderPresenter objects to Dagger. Each get() call builds a new presenter around
 * provider.get(); create wraps a Provider in a factory, and newInstance skips the provider and
 * passes the given ApiService straight to the constructor.
 */
package com.cymenix.base_common.presenter;

import com.cymenix.base_common.base2.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class JiJuOrderPresenterFactory implements Factory<JiJuOrderPresenter> {
    private final Provider<ApiService> provider;

    public JiJuOrderPresenterFactory(Provider<ApiService> provider) {
        this.provider = provider;
    }

    @Override
    public JiJuOrderPresenter get() {
        return new JiJuOrderPresenter(provider.get());
    }

    public static JiJuOrderPresenterFactory create(Provider<ApiService> provider) {
        return new JiJuOrderPresenterFactory(provider);
    }

    /**
     * Proxies {@link JiJuOrderPresenter#JiJuOrderPresenter(ApiService)}.
     */
    public static JiJuOrderPresenter newInstance(ApiService apiService) {
        return new JiJuOrderPresenter(apiService);
    }
}
