/*
 * Dagger factory for CouponUseDetailPresenter: get makes a new presenter per call with whatever
 * ApiService the provider returns then, and newInstance builds one from a given ApiService.
 */
package com.cymenix.base_common.coupon;

import com.cymenix.base_common.base2.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CouponUseDetailPresenterFactory implements Factory<CouponUseDetailPresenter> {
    private final Provider<ApiService> provider;
    
    public CouponUseDetailPresenterFactory(Provider<ApiService> provider) {
        this.provider = provider;
    }
    
    public static CouponUseDetailPresenterFactory create(
            Provider<ApiService> provider) {
        return new CouponUseDetailPresenterFactory(provider);
    }
    
    public static CouponUseDetailPresenter newInstance(ApiService api) {
        return new CouponUseDetailPresenter(api);
    }
    
    /**
     * Returns a distinct presenter on every call; the provider is asked each time.
     */
    @Override
    public CouponUseDetailPresenter get() {
        CouponUseDetailPresenter instance = new CouponUseDetailPresenter(provider.get());
        return instance;
    }
}
