/*
 * Dagger Factory that supplies OtherUserInfoPresenter instances, building each from an ApiService
 * obtained through its Provider or passed directly to newInstance.
 */
package com.cymenix.base_common.presenter6;

import com.cymenix.base_common.base2.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OtherUserInfoPresenterFactory implements Factory<OtherUserInfoPresenter> {
    private final Provider<ApiService> provider;

    public OtherUserInfoPresenterFactory(Provider<ApiService> provider) {
        this.provider = provider;
    }

    public static OtherUserInfoPresenterFactory create(Provider<ApiService> provider) {
        return new OtherUserInfoPresenterFactory(provider);
    }

    public static OtherUserInfoPresenter newInstance(ApiService api) {
        return new OtherUserInfoPresenter(api);
    }

    @Override
    public OtherUserInfoPresenter get() {
        // Calls provider.get() on every request and constructs a fresh presenter around it, so
        // this factory never reuses an instance.
        return new OtherUserInfoPresenter(provider.get());
    }
}
