/*
 * Dagger factory for CouponRedeemPresenter: get creates a new presenter on each call from the
 * provider's ApiService, and newInstance builds one from an ApiService handed in.
 */
package com.cymenix.base_common.coupon;

import com.cymenix.base_common.base2.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CouponRedeemPresenterFactory implements Factory<CouponRedeemPresenter> {
    private final Provider<ApiService> provider;
    
    public CouponRedeemPresenterFactory(Provider<ApiService> provider) {
        this.provider = provider;
    }
    
    public static CouponRedeemPresenterFactory create(
            Provider<ApiService> provider) {
        return new CouponRedeemPresenterFactory(provider);
    }
    
    public static CouponRedeemPresenter newInstance(ApiService api) {
        return new CouponRedeemPresenter(api);
    }
    
    /**
     * Nothing is cached, so repeated calls give separate presenters.
     */
    @Override
    public CouponRedeemPresenter get() {
        CouponRedeemPresenter instance = new CouponRedeemPresenter(provider.get());
        return instance;
    }
}
