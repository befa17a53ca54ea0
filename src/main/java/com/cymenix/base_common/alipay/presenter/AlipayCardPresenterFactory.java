/*
 * Dagger factory for AlipayCardPresenter: get() builds a new presenter on every call, reading the
 * ApiService from the provider each time, so instances are not shared. newInstance() skips the
 * provider and uses a service the caller supplies.
 */
package com.cymenix.base_common.alipay.presenter;

import com.cymenix.base_common.base2.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AlipayCardPresenterFactory implements Factory<AlipayCardPresenter> {
    private final Provider<ApiService> provider;

    public AlipayCardPresenterFactory(Provider<ApiService> provider) {
        this.provider = provider;
    }

    public static AlipayCardPresenterFactory create(Provider<ApiService> provider) {
        return new AlipayCardPresenterFactory(provider);
    }

    public static AlipayCardPresenter newInstance(ApiService service) {
        return new AlipayCardPresenter(service);
    }

    @Override
    public AlipayCardPresenter get() {
        return new AlipayCardPresenter(provider.get());
    }
}
