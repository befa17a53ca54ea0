/*
 * Dagger Factory that makes RebatePresenter instances from a Provider of ApiService, or from a
 * given ApiService through newInstance.
 */
package com.cymenix.base_common.presenter6;

import com.cymenix.base_common.base2.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RebatePresenterFactory implements Factory<RebatePresenter> {
    private final Provider<ApiService> provider;

    public RebatePresenterFactory(Provider<ApiService> provider) {
        this.provider = provider;
    }

    public static RebatePresenterFactory create(Provider<ApiService> provider) {
        return new RebatePresenterFactory(provider);
    }

    public static RebatePresenter newInstance(ApiService api) {
        return new RebatePresenter(api);
    }

    @Override
    public RebatePresenter get() {
        // Each call asks the provider for an ApiService and returns a newly built presenter, so
        // this factory never reuses one.
        return new RebatePresenter(provider.get());
    }
}
