/*
 * Creates AlipaySmsCheckPresenter instances for Dagger. create() stores the ApiService provider,
 * get() returns a new presenter built from provider.get() every time it is called, and
 * newInstance() takes the service directly without a provider.
 */
package com.cymenix.base_common.alipay.presenter;

import com.cymenix.base_common.base2.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AlipaySmsCheckPresenterFactory implements Factory<AlipaySmsCheckPresenter> {
    private final Provider<ApiService> provider;

    public AlipaySmsCheckPresenterFactory(Provider<ApiService> provider) {
        this.provider = provider;
    }

    public static AlipaySmsCheckPresenterFactory create(Provider<ApiService> provider) {
        return new AlipaySmsCheckPresenterFactory(provider);
    }

    public static AlipaySmsCheckPresenter newInstance(ApiService service) {
        return new AlipaySmsCheckPresenter(service);
    }

    @Override
    public AlipaySmsCheckPresenter get() {
        return new AlipaySmsCheckPresenter(provider.get());
    }
}
