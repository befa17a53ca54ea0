/*
 * Dagger factory that builds RepayPlanPresenter from a Provider of ApiService.
 */
package com.cymenix.base_common.presenter3;

import com.cymenix.base_common.base2.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RepayPlanPresenterFactory implements Factory<RepayPlanPresenter> {
    private final Provider<ApiService> provider;
    public RepayPlanPresenterFactory(Provider<ApiService> provider) {
        this.provider = provider;
    }

    @Override
    public RepayPlanPresenter get() {
        // Every call takes a service from the provider and returns a new presenter, with no
        // caching.
        return newInstance(provider.get());
    }

    public static RepayPlanPresenterFactory create(Provider<ApiService> provider) {
        return new RepayPlanPresenterFactory(provider);
    }

    /**
     * Creates a presenter directly from a supplied service.
     */
    public static RepayPlanPresenter newInstance(ApiService service) {
        return new RepayPlanPresenter(service);
    }
}
