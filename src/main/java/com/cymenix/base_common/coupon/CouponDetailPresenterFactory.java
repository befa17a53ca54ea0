/*
 * Dagger factory for CouponDetailPresenter: get makes a new presenter on each call using the
 * provider's current ApiService, and newInstance builds one from an ApiService passed in.
 */
package com.cymenix.base_common.coupon;

import com.cymenix.base_common.base2.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CouponDetailPresenterFactory implements Factory<CouponDetailPresenter> {
    private final Provider<ApiService> provider;

    public CouponDetailPresenterFactory(Provider<ApiService> provider) {
        this.provider = provider;
    }

    public static CouponDetailPresenterFactory create(
            Provider<ApiService> provider) {
        return new CouponDetailPresenterFactory(provider);
    }

    public static CouponDetailPresenter newInstance(ApiService api) {
        return new CouponDetailPresenter(api);
    }

    /**
     * No instance is kept, so every call yields a separate presenter.
     */
    @Override
    public CouponDetailPresenter get() {
        CouponDetailPresenter instance = new CouponDetailPresenter(provider.get());
        return instance;
    }
}
