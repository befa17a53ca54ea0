/*
 * Dagger Factory that creates AlipayOrderPresenter objects. create() wraps a Provider of
 * ApiService, get() asks it for a service and returns a fresh presenter per call, and
 * newInstance() builds one directly from a given service.
 */
package com.cymenix.base_common.alipay.presenter;

import com.cymenix.base_common.base2.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AlipayOrderPresenterFactory implements Factory<AlipayOrderPresenter> {
    private final Provider<ApiService> provider;

    public AlipayOrderPresenterFactory(Provider<ApiService> provider) {
        this.provider = provider;
    }

    public static AlipayOrderPresenterFactory create(Provider<ApiService> provider) {
        return new AlipayOrderPresenterFactory(provider);
    }

    public static AlipayOrderPresenter newInstance(ApiService service) {
        return new AlipayOrderPresenter(service);
    }

    @Override
    public AlipayOrderPresenter get() {
        return new AlipayOrderPresenter(provider.get());
    }
}
