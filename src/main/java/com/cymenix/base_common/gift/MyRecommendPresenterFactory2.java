/*
 * Factory that the injector uses for MyRecommendPresenter2. get() obtains an ApiService from the
 * provider on each call and returns a new presenter, and the static newInstance builds one
 * directly from a supplied ApiService.
 */
package com.cymenix.base_common.gift;

import com.cymenix.base_common.base2.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyRecommendPresenterFactory2 implements Factory<MyRecommendPresenter2> {
    private final Provider<ApiService> provider;

    public MyRecommendPresenterFactory2(Provider<ApiService> provider) {
        this.provider = provider;
    }

    public static MyRecommendPresenterFactory2 create(Provider<ApiService> provider) {
        return new MyRecommendPresenterFactory2(provider);
    }

    public static MyRecommendPresenter2 newInstance(ApiService apiService) {
        return new MyRecommendPresenter2(apiService);
    }

    @Override
    public MyRecommendPresenter2 get() {
        return new MyRecommendPresenter2(provider.get());
    }
}
