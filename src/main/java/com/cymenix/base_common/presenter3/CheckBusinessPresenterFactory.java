/*
 * Dagger factory that creates CheckBusinessPresenter from a Provider of ApiService.
 */
package com.cymenix.base_common.presenter3;

import com.cymenix.base_common.base2.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckBusinessPresenterFactory implements Factory<CheckBusinessPresenter> {
    private final Provider<ApiService> provider;
    public CheckBusinessPresenterFactory(Provider<ApiService> provider) {
        this.provider = provider;
    }

    @Override
    public CheckBusinessPresenter get() {
        // Each call asks the provider for a service and builds a new presenter, because this
        // factory keeps no state beyond the provider.
        return newInstance(provider.get());
    }

    public static CheckBusinessPresenterFactory create(Provider<ApiService> provider) {
        return new CheckBusinessPresenterFactory(provider);
    }

    /**
     * Static helper that builds a presenter from a service already at hand.
     */
    public static CheckBusinessPresenter newInstance(ApiService service) {
        return new CheckBusinessPresenter(service);
    }
}
