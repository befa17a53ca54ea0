/*
 * Supplies MemPointPresenter to Dagger. get() constructs a fresh presenter from the provider's
 * ApiService on each call, and newInstance() does so from a service the caller passes.
 */
package com.cymenix.base_common.pos.presenter;

import com.cymenix.base_common.base2.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MemPointPresenterFactory implements Factory<MemPointPresenter> {
    private final Provider<ApiService> provider;

    public MemPointPresenterFactory(Provider<ApiService> provider) {
        this.provider = provider;
    }

    public static MemPointPresenterFactory create(Provider<ApiService> provider) {
        return new MemPointPresenterFactory(provider);
    }

    public static MemPointPresenter newInstance(ApiService service) {
        return new MemPointPresenter(service);
    }

    @Override
    public MemPointPresenter get() {
        return new MemPointPresenter(provider.get());
    }
}
