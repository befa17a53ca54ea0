/*
 * Dagger factory for MemInfoDjPresenter: get pulls an ApiService from the provider on every call
 * and returns a new presenter, so this factory keeps no instance of its own.
 */
package com.cymenix.base_common.team.presenter;

import com.cymenix.base_common.base2.ApiService;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class MemInfoDjPresenter_Factory implements Factory<MemInfoDjPresenter> {

    private final Provider<ApiService> provider;

    public MemInfoDjPresenter_Factory(Provider<ApiService> provider) {
        this.provider = provider;
    }

    public static MemInfoDjPresenter_Factory create(Provider<ApiService> provider) {
        return new MemInfoDjPresenter_Factory(provider);
    }

    @Override
    public MemInfoDjPresenter get() {
        return newInstance(provider.get());
    }

    /**
     * Builds a presenter straight from a given service, bypassing the provider.
     */
    public static MemInfoDjPresenter newInstance(ApiService api) {
        return new MemInfoDjPresenter(api);
    }

}
