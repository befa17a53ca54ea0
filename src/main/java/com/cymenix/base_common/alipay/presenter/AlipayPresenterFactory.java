/*
 * Dagger factory for AlipayPresenter. Each get() call constructs a separate presenter from the
 * provider's current ApiService, and the static newInstance() does the same with a service passed
 * in.
 */
package com.cymenix.base_common.alipay.presenter;

import com.cymenix.base_common.base2.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AlipayPresenterFactory implements Factory<AlipayPresenter> {
    private final Provider<ApiService> provider;

    public AlipayPresenterFactory(Provider<ApiService> provider) {
        this.provider = provider;
    }

    public static AlipayPresenterFactory create(Provider<ApiService> provider) {
        return new AlipayPresenterFactory(provider);
    }

    public static AlipayPresenter newInstance(ApiService service) {
        return new AlipayPresenter(service);
    }

    @Override
    public AlipayPresenter get() {
        return new AlipayPresenter(provider.get());
    }
}
