/*
 * Dagger factory for UpgradePresenter. Each get() call takes a service from the provider and
 * creates a new presenter. newInstance creates one from a service passed in.
 */
package com.cymenix.base_common.upgrade;

import com.cymenix.base_common.base2.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpgradePresenter_Factory implements Factory<UpgradePresenter> {
  private final Provider<ApiService> provider;

  public UpgradePresenter_Factory(Provider<ApiService> provider) {
    this.provider = provider;
  }

  public static UpgradePresenter_Factory create(Provider<ApiService> provider) {
    return new UpgradePresenter_Factory(provider);
  }

  public static UpgradePresenter newInstance(ApiService api) {
    return new UpgradePresenter(api);
  }

  @Override
  public UpgradePresenter get() {
    return new UpgradePresenter(provider.get());
  }
}
