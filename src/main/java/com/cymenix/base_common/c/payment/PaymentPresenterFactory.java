/*
 * Dagger Factory that builds PaymentPresenter instances from a Provider of ApiService.
 */
package com.cymenix.base_common.c.payment;

import dagger.internal.Factory;

import com.cymenix.base_common.base2.ApiService;

import javax.inject.Provider;

public final class PaymentPresenterFactory implements Factory<PaymentPresenter> {
    private final Provider<ApiService> apiProvider;

    public PaymentPresenterFactory(Provider<ApiService> apiProvider) {
        this.apiProvider = apiProvider;
    }

    @Override
    public PaymentPresenter get() {
        // Asks the provider for an ApiService on each call and returns a new presenter each time.
        return new PaymentPresenter(apiProvider.get());
    }

    public static PaymentPresenterFactory create(
            Provider<ApiService> apiProvider) {
        return new PaymentPresenterFactory(apiProvider);
    }

    /**
     * Builds a presenter directly from the given ApiService, bypassing any provider.
     */
    public static PaymentPresenter newInstance(ApiService apiService) {
        return new PaymentPresenter(apiService);
    }
}
