/*
 * Supplies UserIdPresenter to Dagger. get() asks the provider for an ApiService on each call and
 * constructs a new presenter; create builds the factory from a provider, and newInstance
 * constructs a presenter directly from a given ApiService.
 */
package com.cymenix.base_common.presenter;

import com.cymenix.base_common.base2.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserIdPresenterFactory implements Factory<UserIdPresenter> {
    private final Provider<ApiService> provider;

    public UserIdPresenterFactory(Provider<ApiService> provider) {
        this.provider = provider;
    }

    @Override
    public UserIdPresenter get() {
        return new UserIdPresenter(provider.get());
    }

    public static UserIdPresenterFactory create(Provider<ApiService> provider) {
        return new UserIdPresenterFactory(provider);
    }

    /**
     * Proxies {@link UserIdPresenter#UserIdPresenter(ApiService)}.
     */
    public static UserIdPresenter newInstance(ApiService apiService) {
        return new UserIdPresenter(apiService);
    }
}
