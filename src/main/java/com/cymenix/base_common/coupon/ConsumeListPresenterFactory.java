/*
 * Dagger factory for ConsumeListPresenter, where get builds a new presenter from the provider's
 * ApiService on every call and newInstance builds one from a given ApiService.
 */
package com.cymenix.base_common.coupon;

import com.cymenix.base_common.base2.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConsumeListPresenterFactory implements Factory<ConsumeListPresenter> {
    private final Provider<ApiService> provider;
    
    public ConsumeListPresenterFactory(Provider<ApiService> provider) {
        this.provider = provider;
    }
    
    public static ConsumeListPresenterFactory create(
            Provider<ApiService> provider) {
        return new ConsumeListPresenterFactory(provider);
    }
    
    public static ConsumeListPresenter newInstance(ApiService api) {
        return new ConsumeListPresenter(api);
    }
    
    /**
     * Each call asks the provider again and returns a distinct presenter.
     */
    @Override
    public ConsumeListPresenter get() {
        ConsumeListPresenter instance = new ConsumeListPresenter(provider.get());
        return instance;
    }
}
