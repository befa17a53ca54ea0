/*
 * Factory for EmptyPlanPresenter. get() creates a new presenter each time, using whatever
 * ApiService the provider supplies then. newInstance builds one from an ApiService the caller
 * already holds.
 */
package com.cymenix.base_common.presenter2;

import com.cymenix.base_common.base2.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EmptyPlanPresenterFactory implements Factory<EmptyPlanPresenter>{
    private final Provider<ApiService> provider;

    public EmptyPlanPresenterFactory(Provider<ApiService> provider) {
        this.provider = provider;
    }

    @Override
    public EmptyPlanPresenter get() {
        return newInstance(this.provider.get());
    }

    public static EmptyPlanPresenterFactory create(Provider<ApiService> provider) {
        return new EmptyPlanPresenterFactory(provider);
    }

    public static EmptyPlanPresenter newInstance(ApiService api) {
        return new EmptyPlanPresenter(api);
    }
}
