/*
 * Dagger Factory for UpgradePresenter that takes its ApiService from a Provider in get() or from
 * the caller in newInstance.
 */
package com.cymenix.base_common.presenter6;

import com.cymenix.base_common.base2.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpgradePresenterFactory implements Factory<UpgradePresenter> {
    private final Provider<ApiService> provider;

    public UpgradePresenterFactory(Provider<ApiService> provider) {
        this.provider = provider;
    }

    public static UpgradePresenterFactory create(Provider<ApiService> provider) {
        return new UpgradePresenterFactory(provider);
    }

    public static UpgradePresenter newInstance(ApiService api) {
        return new UpgradePresenter(api);
    }

    @Override
    public UpgradePresenter get() {
        // Resolves an ApiService from the provider on every call and builds a new presenter from
        // it, so this factory never reuses one.
        return new UpgradePresenter(provider.get());
    }
}
