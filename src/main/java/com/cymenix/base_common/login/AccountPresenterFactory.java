/*
 * Builds AccountPresenter instances for dependency injection. get() pulls an ApiService from the
 * provider on every call and constructs a fresh presenter, while create wraps a provider and
 * newInstance builds directly from a given ApiService.
 */
package com.cymenix.base_common.login;

import com.cymenix.base_common.base2.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountPresenterFactory implements Factory<AccountPresenter> {
    private final Provider<ApiService> apiProvider;

    public AccountPresenterFactory(Provider<ApiService> apiProvider) {
        this.apiProvider = apiProvider;
    }


    @Override
    public AccountPresenter get() {
        return newInstance(apiProvider.get());
    }

    public static AccountPresenterFactory create(Provider<ApiService> apiProvider) {
        return new AccountPresenterFactory(apiProvider);
    }

    public static AccountPresenter newInstance(ApiService apiService) {
        return new AccountPresenter(apiService);
    }
}
