/*
 * Dagger factory for LevelAdjustRecordPresenter. Each get() asks the provider for an ApiService
 * and builds a fresh presenter with it. The two static create overloads make either a factory from
 * a provider or a presenter directly from an ApiService.
 */
package com.cymenix.base_common.c.leveladjust;

import com.cymenix.base_common.base2.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LevelAdjustRecordPresenterFactory implements Factory<LevelAdjustRecordPresenter> {
    private final Provider<ApiService> apiProvider;

    public LevelAdjustRecordPresenterFactory(Provider<ApiService> apiProvider) {
        this.apiProvider = apiProvider;
    }


    @Override
    public LevelAdjustRecordPresenter get() {
        return create(apiProvider.get());
    }

    public static LevelAdjustRecordPresenterFactory create(Provider<ApiService> apiProvider) {
        return new LevelAdjustRecordPresenterFactory(apiProvider);
    }

    public static LevelAdjustRecordPresenter create(ApiService api) {
        return new LevelAdjustRecordPresenter(api);
    }

}
