/*
 * Creates VerifyCodePresenter instances for the injector. Each get() call obtains an ApiService
 * from the stored provider and builds a separate presenter, and newInstance offers the same
 * construction for an ApiService already in hand.
 */
package com.cymenix.base_common.account;

import com.cymenix.base_common.base2.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VerifyCodePresenterFactory implements Factory<VerifyCodePresenter> {
    private final Provider<ApiService> provider;

    public VerifyCodePresenterFactory(Provider<ApiService> provider) {
        this.provider = provider;
    }

    public static VerifyCodePresenterFactory create(Provider<ApiService> provider) {
        return new VerifyCodePresenterFactory(provider);
    }

    public static VerifyCodePresenter newInstance(ApiService apiService) {
        return new VerifyCodePresenter(apiService);
    }

    @Override
    public VerifyCodePresenter get() {
        return new VerifyCodePresenter(provider.get());
    }
}
