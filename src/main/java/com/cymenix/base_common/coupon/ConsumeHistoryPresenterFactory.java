/*
 * Dagger factory for ConsumeHistoryPresenter: get creates a new presenter per call with an
 * ApiService taken from the provider at that moment, and the static newInstance wraps an
 * ApiService the caller supplies.
 */
package com.cymenix.base_common.coupon;

import com.cymenix.base_common.base2.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConsumeHistoryPresenterFactory implements Factory<ConsumeHistoryPresenter> {
    private final Provider<ApiService> provider;
    
    public ConsumeHistoryPresenterFactory(Provider<ApiService> provider) {
        this.provider = provider;
    }
    
    public static ConsumeHistoryPresenterFactory create(
            Provider<ApiService> provider) {
        return new ConsumeHistoryPresenterFactory(provider);
    }
    
    public static ConsumeHistoryPresenter newInstance(ApiService api) {
        return new ConsumeHistoryPresenter(api);
    }
    
    /**
     * Returns a new instance each time; nothing is cached here.
     */
    @Override
    public ConsumeHistoryPresenter get() {
        ConsumeHistoryPresenter instance = new ConsumeHistoryPresenter(provider.get());
        return instance;
    }
}
