/*
 * Supplies AwardRecordPresenter instances to dependency injection. get() fetches an ApiService
 * from the provider on each call and returns a new presenter. create wraps a provider, and
 * newInstance constructs directly.
 */
package com.cymenix.base_common.luckypan;

import com.cymenix.base_common.base2.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AwardRecordPresenterFactory implements Factory<AwardRecordPresenter> {
    private final Provider<ApiService> apiProvider;

    public AwardRecordPresenterFactory(Provider<ApiService> apiProvider) {
        this.apiProvider = apiProvider;
    }


    @Override
    public AwardRecordPresenter get() {
        return newInstance(apiProvider.get());
    }

    public static AwardRecordPresenterFactory create(Provider<ApiService> apiProvider) {
        return new AwardRecordPresenterFactory(apiProvider);
    }

    public static AwardRecordPresenter newInstance(ApiService apiService) {
        return new AwardRecordPresenter(apiService);
    }
}
