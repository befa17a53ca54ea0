/*
 * Injection factory for UpdateAccountPresenter. create stores the ApiService provider, get() asks
 * it for an ApiService on every call and returns a new presenter, and newInstance builds a
 * presenter straight from an ApiService with no provider.
 */
package com.cymenix.base_common.account;

import com.cymenix.base_common.base2.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateAccountPresenterFactory implements Factory<UpdateAccountPresenter> {
    private final Provider<ApiService> provider;

    public UpdateAccountPresenterFactory(Provider<ApiService> provider) {
        this.provider = provider;
    }

    public static UpdateAccountPresenterFactory create(Provider<ApiService> provider) {
        return new UpdateAccountPresenterFactory(provider);
    }

    public static UpdateAccountPresenter newInstance(ApiService apiService) {
        return new UpdateAccountPresenter(apiService);
    }

    @Override
    public UpdateAccountPresenter get() {
        return new UpdateAccountPresenter(provider.get());
    }
}
