/*
 * Dagger factory for TeamMemberListPresenter: create keeps the ApiService provider, and get asks
 * it for a service and builds a new presenter every time via newInstance.
 */
package com.cymenix.base_common.team.presenter;

import com.cymenix.base_common.base2.ApiService;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class TeamMemberListPresenter_Factory implements Factory<TeamMemberListPresenter> {

    private final Provider<ApiService> provider;

    public TeamMemberListPresenter_Factory(Provider<ApiService> provider) {
        this.provider = provider;
    }

    public static TeamMemberListPresenter_Factory create(Provider<ApiService> provider) {
        return new TeamMemberListPresenter_Factory(provider);
    }

    @Override
    public TeamMemberListPresenter get() {
        return newInstance(provider.get());
    }

    /**
     * Plain construction from a service already in hand, skipping the provider.
     */
    public static TeamMemberListPresenter newInstance(ApiService api) {
        return new TeamMemberListPresenter(api);
    }

}
