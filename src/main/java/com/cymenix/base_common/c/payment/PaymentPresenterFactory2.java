/*
 * Dagger factory for PaymentPresenter2. get() takes an ApiService from the provider and calls the
 * static create(ApiService), so every get() yields a new presenter. create(Provider) builds the
 * factory itself.
 */
package com.cymenix.base_common.c.payment;

import com.cymenix.base_common.base2.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentPresenterFactory2 implements Factory<PaymentPresenter2> {
    private final Provider<ApiService> apiProvider;

    public PaymentPresenterFactory2(Provider<ApiService> apiProvider) {
        this.apiProvider = apiProvider;
    }

    @Override
    public PaymentPresenter2 get() {
        return create(apiProvider.get());
    }

    public static PaymentPresenterFactory2 create(Provider<ApiService> apiProvider) {
        return new PaymentPresenterFactory2(apiProvider);
    }

    public static PaymentPresenter2 create(ApiService api) {
        return new PaymentPresenter2(api);
    }
}
