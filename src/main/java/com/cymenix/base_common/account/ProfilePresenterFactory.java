/*
 * Provides ProfilePresenter objects. get() resolves the ApiService provider on each call and wraps
 * the result in a new presenter, so this factory never shares presenters; newInstance skips the
 * provider.
 */
package com.cymenix.base_common.account;

import com.cymenix.base_common.base2.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfilePresenterFactory implements Factory<ProfilePresenter> {
    private final Provider<ApiService> provider;

    public ProfilePresenterFactory(Provider<ApiService> provider) {
        this.provider = provider;
    }

    public static ProfilePresenterFactory create(Provider<ApiService> provider) {
        return new ProfilePresenterFactory(provider);
    }

    public static ProfilePresenter newInstance(ApiService apiService) {
        return new ProfilePresenter(apiService);
    }

    @Override
    public ProfilePresenter get() {
        return new ProfilePresenter(provider.get());
    }
}
