/*
 * Dagger factory for MyRankPresenter. get asks the stored provider for an ApiService on every call
 * and returns a new presenter, while newInstance takes the service directly.
 */
package com.cymenix.base_common.rank;

import com.cymenix.base_common.base2.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyRankPresenterFactory implements Factory<MyRankPresenter> {
    private final Provider<ApiService> apiProvider;

    public MyRankPresenterFactory(Provider<ApiService> apiProvider) {
        this.apiProvider = apiProvider;
    }

    @Override public MyRankPresenter get() {
        return new MyRankPresenter(apiProvider.get());
    }

    public static MyRankPresenterFactory create(Provider<ApiService> apiProvider) {
        return new MyRankPresenterFactory(apiProvider);
    }

    public static MyRankPresenter newInstance(ApiService api) {
        return new MyRankPresenter(api);
    }
}
