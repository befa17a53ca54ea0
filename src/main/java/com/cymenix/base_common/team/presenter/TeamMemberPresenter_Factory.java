/*
 * Dagger factory for TeamMemberPresenter that stores an ApiService provider; get resolves it and
 * builds a new presenter on each call, so this factory caches nothing.
 */
package com.cymenix.base_common.team.presenter;

import com.cymenix.base_common.base2.ApiService;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class TeamMemberPresenter_Factory implements Factory<TeamMemberPresenter> {

    private final Provider<ApiService> provider;

    public TeamMemberPresenter_Factory(Provider<ApiService> provider) {
        this.provider = provider;
    }

    public static TeamMemberPresenter_Factory create(Provider<ApiService> provider) {
        return new TeamMemberPresenter_Factory(provider);
    }

    @Override
    public TeamMemberPresenter get() {
        return newInstance(provider.get());
    }

    /**
     * Direct construction from a given service, with no provider needed.
     */
    public static TeamMemberPresenter newInstance(ApiService api) {
        return new TeamMemberPresenter(api);
    }

}
