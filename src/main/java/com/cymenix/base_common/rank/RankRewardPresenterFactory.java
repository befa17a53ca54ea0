/*
 * Dagger factory for RankRewardPresenter. Each get call pulls an ApiService from the stored
 * provider and builds a fresh presenter, so instances are not shared; newInstance builds one from
 * a service passed in directly.
 */
package com.cymenix.base_common.rank;

import com.cymenix.base_common.base2.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RankRewardPresenterFactory implements Factory<RankRewardPresenter> {
    private final Provider<ApiService> apiProvider;

    public RankRewardPresenterFactory(Provider<ApiService> apiProvider) {
        this.apiProvider = apiProvider;
    }

    @Override public RankRewardPresenter get() {
        return new RankRewardPresenter(apiProvider.get());
    }

    public static RankRewardPresenterFactory create(Provider<ApiService> apiProvider) {
        return new RankRewardPresenterFactory(apiProvider);
    }

    public static RankRewardPresenter newInstance(ApiService api) {
        return new RankRewardPresenter(api);
    }
}
