/*
 * Dagger factory for CouponListPresenter: get builds a fresh presenter from the provider's
 * ApiService on each call, and newInstance does the same from a supplied ApiService.
 */
package com.cymenix.base_common.coupon;

import com.cymenix.base_common.base2.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CouponListPresenterFactory implements Factory<CouponListPresenter> {
    private final Provider<ApiService> provider;
    
    public CouponListPresenterFactory(Provider<ApiService> provider) {
        this.provider = provider;
    }
    
    public static CouponListPresenterFactory create(
            Provider<ApiService> provider) {
        return new CouponListPresenterFactory(provider);
    }
    
    public static CouponListPresenter newInstance(ApiService api) {
        return new CouponListPresenter(api);
    }
    
    /**
     * Not a singleton: each call returns a new presenter.
     */
    @Override
    public CouponListPresenter get() {
        CouponListPresenter instance = new CouponListPresenter(provider.get());
        return instance;
    }
}
