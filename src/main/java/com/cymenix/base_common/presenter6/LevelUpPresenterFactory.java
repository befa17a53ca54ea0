/*
 * Dagger Factory producing LevelUpPresenter instances from a Provider of ApiService, with
 * newInstance available for a caller that already holds an ApiService.
 */
package com.cymenix.base_common.presenter6;

import com.cymenix.base_common.base2.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LevelUpPresenterFactory implements Factory<LevelUpPresenter> {
    private final Provider<ApiService> provider;

    public LevelUpPresenterFactory(Provider<ApiService> provider) {
        this.provider = provider;
    }

    public static LevelUpPresenterFactory create(Provider<ApiService> provider) {
        return new LevelUpPresenterFactory(provider);
    }

    public static LevelUpPresenter newInstance(ApiService api) {
        return new LevelUpPresenter(api);
    }

    @Override
    public LevelUpPresenter get() {
        // Each call fetches an ApiService from the provider and constructs a new presenter, so
        // this factory never hands out the same one twice.
        return new LevelUpPresenter(provider.get());
    }
}
