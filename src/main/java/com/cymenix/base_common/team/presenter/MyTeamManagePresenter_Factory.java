/*
 * Dagger factory for MyTeamManagePresenter: create stores the ApiService provider, and get obtains
 * a service from it and builds a new presenter on every call through newInstance.
 */
package com.cymenix.base_common.team.presenter;

import com.cymenix.base_common.base2.ApiService;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class MyTeamManagePresenter_Factory implements Factory<MyTeamManagePresenter> {

    private final Provider<ApiService> provider;

    public MyTeamManagePresenter_Factory(Provider<ApiService> provider) {
        this.provider = provider;
    }

    public static MyTeamManagePresenter_Factory create(Provider<ApiService> provider) {
        return new MyTeamManagePresenter_Factory(provider);
    }

    @Override
    public MyTeamManagePresenter get() {
        return newInstance(provider.get());
    }

    /**
     * Builds the presenter directly from a service already obtained.
     */
    public static MyTeamManagePresenter newInstance(ApiService api) {
        return new MyTeamManagePresenter(api);
    }

}
