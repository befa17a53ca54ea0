/*
 * Dagger factory for CouponWithdrawPresenter: get builds a new presenter from the provider's
 * ApiService on each call, and newInstance builds one directly from a supplied ApiService.
 */
package com.cymenix.base_common.coupon;

import com.cymenix.base_common.base2.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CouponWithdrawPresenterFactory implements Factory<CouponWithdrawPresenter> {
    private final Provider<ApiService> provider;
    
    public CouponWithdrawPresenterFactory(Provider<ApiService> provider) {
        this.provider = provider;
    }
    
    public static CouponWithdrawPresenterFactory create(
            Provider<ApiService> provider) {
        return new CouponWithdrawPresenterFactory(provider);
    }
    
    public static CouponWithdrawPresenter newInstance(ApiService api) {
        return new CouponWithdrawPresenter(api);
    }
    
    /**
     * Every call asks the provider again and returns a distinct presenter.
     */
    @Override
    public CouponWithdrawPresenter get() {
        CouponWithdrawPresenter instance = new CouponWithdrawPresenter(provider.get());
        return instance;
    }
}
