/*
 * Dagger factory for ConsumeCouponPresenter: get builds a fresh presenter on every call, asking
 * the provider for an ApiService each time, while the static newInstance builds one from an
 * ApiService the caller already holds.
 */
package com.cymenix.base_common.coupon;

import com.cymenix.base_common.base2.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConsumeCouponPresenterFactory implements Factory<ConsumeCouponPresenter> {
    private final Provider<ApiService> provider;
    
    
    public ConsumeCouponPresenterFactory(Provider<ApiService> provider) {
        this.provider = provider;
    }
    
    public static ConsumeCouponPresenterFactory create(
            Provider<ApiService> provider) {
        return new ConsumeCouponPresenterFactory(provider);
    }
    
    public static ConsumeCouponPresenter newInstance(ApiService api) {
        return new ConsumeCouponPresenter(api);
    }
    
    /**
     * No caching: two calls to get return two distinct presenters.
     */
    @Override
    public ConsumeCouponPresenter get() {
        ConsumeCouponPresenter instance = new ConsumeCouponPresenter(provider.get());
        return instance;
    }
}
