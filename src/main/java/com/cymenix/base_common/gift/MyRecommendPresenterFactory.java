/*
 * Dagger factory that builds MyRecommendPresenter from a Provider of ApiService.
 */
package com.cymenix.base_common.gift;

import com.cymenix.base_common.base2.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyRecommendPresenterFactory implements Factory<MyRecommendPresenter> {
    private final Provider<ApiService> provider;

    public MyRecommendPresenterFactory(Provider<ApiService> provider) {
        this.provider = provider;
    }

    @Override
    public MyRecommendPresenter get() {
        // Every call takes a service from the provider and returns a new presenter, because no
        // instance is kept.
        return newInstance(provider.get());
    }

    public static MyRecommendPresenterFactory create(Provider<ApiService> provider) {
        return new MyRecommendPresenterFactory(provider);
    }

    /**
     * Builds a presenter from a service that is passed in directly.
     */
    public static MyRecommendPresenter newInstance(ApiService service) {
        return new MyRecommendPresenter(service);
    }
}
