/*
 * Dagger factory for IncomePresenter. get asks the stored provider for an ApiService on each call
 * and returns a new presenter, while newInstance skips the provider and takes the service
 * directly.
 */
package com.cymenix.base_common.rank;

import com.cymenix.base_common.base2.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IncomePresenterFactory implements Factory<IncomePresenter> {
    private final Provider<ApiService> apiProvider;

    public IncomePresenterFactory(Provider<ApiService> apiProvider) {
        this.apiProvider = apiProvider;
    }

    @Override public IncomePresenter get() {
        return new IncomePresenter(apiProvider.get());
    }

    public static IncomePresenterFactory create(Provider<ApiService> apiProvider) {
        return new IncomePresenterFactory(apiProvider);
    }

    public static IncomePresenter newInstance(ApiService api) {
        return new IncomePresenter(api);
    }
}
