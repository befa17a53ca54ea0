/*
 * Implements Dagger's Factory for BankCardPresenter: get() pulls an ApiService from the stored
 * provider and builds a new presenter on each call, while newInstance builds one directly from a
 * given service.
 */
package com.cymenix.base_common.cert.presenter;

import com.cymenix.base_common.base2.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BankCardPresenter_Factory implements Factory<BankCardPresenter> {
    private final Provider<ApiService> serviceProvider;

    public BankCardPresenter_Factory(Provider<ApiService> serviceProvider) {
        this.serviceProvider = serviceProvider;
    }

    @Override
    public BankCardPresenter get() {
        // A fresh provider lookup per call; no instance is cached here.
        return newInstance(serviceProvider.get());
    }

    public static BankCardPresenter_Factory create(Provider<ApiService> serviceProvider) {
        return new BankCardPresenter_Factory(serviceProvider);
    }

    public static BankCardPresenter newInstance(ApiService bankCardService) {
        return new BankCardPresenter(bankCardService);
    }
}
