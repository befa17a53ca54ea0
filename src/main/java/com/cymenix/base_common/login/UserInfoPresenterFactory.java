/*
 * Produces UserInfoPresenter instances for dependency injection. get() requests an ApiService from
 * the provider on each call and wraps it in a new presenter. create and newInstance give static
 * access to the factory and the presenter.
 */
package com.cymenix.base_common.login;

import com.cymenix.base_common.base2.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserInfoPresenterFactory implements Factory<UserInfoPresenter> {
    private final Provider<ApiService> apiProvider;

    public UserInfoPresenterFactory(Provider<ApiService> apiProvider) {
        this.apiProvider = apiProvider;
    }


    @Override
    public UserInfoPresenter get() {
        return newInstance(apiProvider.get());
    }

    public static UserInfoPresenterFactory create(Provider<ApiService> apiProvider) {
        return new UserInfoPresenterFactory(apiProvider);
    }

    public static UserInfoPresenter newInstance(ApiService apiService) {
        return new UserInfoPresenter(apiService);
    }
}
