/*
 * Dagger factory for LevelRankPresenter. Each get call pulls an ApiService from the stored
 * provider and builds a fresh presenter, so instances are not shared; newInstance builds one from
 * a service passed in directly.
 */
package com.cymenix.base_common.rank;

import com.cymenix.base_common.base2.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LevelRankPresenterFactory implements Factory<LevelRankPresenter> {
    private final Provider<ApiService> apiProvider;

    public LevelRankPresenterFactory(Provider<ApiService> apiProvider) {
        this.apiProvider = apiProvider;
    }

    @Override public LevelRankPresenter get() {
        return new LevelRankPresenter(apiProvider.get());
    }

    public static LevelRankPresenterFactory create(Provider<ApiService> apiProvider) {
        return new LevelRankPresenterFactory(apiProvider);
    }

    public static LevelRankPresenter newInstance(ApiService api) {
        return new LevelRankPresenter(api);
    }
}
