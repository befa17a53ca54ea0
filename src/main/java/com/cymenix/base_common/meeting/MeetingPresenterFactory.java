/*
 * Creates MeetingPresenter instances for injection. get() obtains an ApiService from the provider
 * per call and builds a new presenter. create and newInstance are static shortcuts for the factory
 * and the presenter.
 */
package com.cymenix.base_common.meeting;

import com.cymenix.base_common.base2.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MeetingPresenterFactory implements Factory<MeetingPresenter> {
    private final Provider<ApiService> apiProvider;

    public MeetingPresenterFactory(Provider<ApiService> apiProvider) {
        this.apiProvider = apiProvider;
    }


    @Override
    public MeetingPresenter get() {
        return newInstance(apiProvider.get());
    }

    public static MeetingPresenterFactory create(Provider<ApiService> apiProvider) {
        return new MeetingPresenterFactory(apiProvider);
    }

    public static MeetingPresenter newInstance(ApiService apiService) {
        return new MeetingPresenter(apiService);
    }
}
