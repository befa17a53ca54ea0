/*
 * Dagger factory for CouponUseRecordPresenter: get creates a new presenter on each call from the
 * provider's current ApiService, and newInstance builds one from an ApiService the caller passes.
 */
package com.cymenix.base_common.coupon;

import com.cymenix.base_common.base2.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CouponUseRecordPresenterFactory implements Factory<CouponUseRecordPresenter> {
    private final Provider<ApiService> provider;
    
    public CouponUseRecordPresenterFactory(Provider<ApiService> provider) {
        this.provider = provider;
    }
    
    public static CouponUseRecordPresenterFactory create(
            Provider<ApiService> provider) {
        return new CouponUseRecordPresenterFactory(provider);
    }
    
    public static CouponUseRecordPresenter newInstance(ApiService api) {
        return new CouponUseRecordPresenter(api);
    }
    
    /**
     * Nothing is stored, so each call returns its own presenter.
     */
    @Override
    public CouponUseRecordPresenter get() {
        CouponUseRecordPresenter instance = new CouponUseRecordPresenter(provider.get());
        return instance;
    }
}
