/*
 * Dagger factory for LevelAdjustQueryPresenter. get() pulls an ApiService from the held provider
 * and passes it to the static create(ApiService), so each get() returns a new presenter. The
 * static create(Provider) only wraps a provider in a new factory.
 */
package com.cymenix.base_common.c.leveladjust;

import com.cymenix.base_common.base2.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LevelAdjustQueryPresenterFactory implements Factory<LevelAdjustQueryPresenter> {

    private final Provider<ApiService> apiProvider;

    public LevelAdjustQueryPresenterFactory(Provider<ApiService> apiProvider) {
        this.apiProvider = apiProvider;
    }

    @Override
    public LevelAdjustQueryPresenter get() {
        return create(apiProvider.get());
    }

    public static LevelAdjustQueryPresenterFactory create(Provider<ApiService> apiProvider) {
        return new LevelAdjustQueryPresenterFactory(apiProvider);
    }

    public static LevelAdjustQueryPresenter create(ApiService api){
        return new LevelAdjustQueryPresenter(api);
    }
}
