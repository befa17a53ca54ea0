/*
 * Dagger factory that builds an AddressPresenter from a Provider of ApiService.
 */
package com.cymenix.base_common.gift;

import com.cymenix.base_common.base2.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddressPresenterFactory implements Factory<AddressPresenter> {
    private final Provider<ApiService> provider;

    public AddressPresenterFactory(Provider<ApiService> provider) {
        this.provider = provider;
    }

    @Override
    public AddressPresenter get() {
        // Nothing is cached here, so every call asks the provider for a service and returns a new
        // presenter.
        return newInstance(provider.get());
    }

    public static AddressPresenterFactory create(Provider<ApiService> provider) {
        return new AddressPresenterFactory(provider);
    }

    /**
     * Builds a presenter straight from a service, with no provider involved.
     */
    public static AddressPresenter newInstance(ApiService service) {
        return new AddressPresenter(service);
    }
}
