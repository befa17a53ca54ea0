/*
 * Dagger Factory whose products are MessagePresenter objects, each built from an ApiService taken
 * from the Provider or passed to newInstance.
 */
package com.cymenix.base_common.presenter6;

import dagger.internal.Factory;

import com.cymenix.base_common.base2.ApiService;

import javax.inject.Provider;

public final class BaseInfoPresenterFactory implements Factory<MessagePresenter> {
    private final Provider<ApiService> provider;

    public BaseInfoPresenterFactory(Provider<ApiService> provider) {
        this.provider = provider;
    }

    public static BaseInfoPresenterFactory create(Provider<ApiService> provider) {
        return new BaseInfoPresenterFactory(provider);
    }

    public static MessagePresenter newInstance(ApiService api) {
        return new MessagePresenter(api);
    }

    @Override
    public MessagePresenter get() {
        // Calls provider.get() each time and then constructs a fresh MessagePresenter, so no
        // instance is kept or reused here.
        return new MessagePresenter(provider.get());
    }
}
