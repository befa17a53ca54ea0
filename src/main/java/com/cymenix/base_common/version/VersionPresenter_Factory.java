/*
 * Dagger factory for VersionPresenter. get() asks the provider for an ApiService on every call and
 * returns a new presenter. newInstance builds one from a given service.
 */
package com.cymenix.base_common.version;

import com.cymenix.base_common.base2.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VersionPresenter_Factory implements Factory<VersionPresenter> {
  private final Provider<ApiService> provider;

  public VersionPresenter_Factory(Provider<ApiService> provider) {
    this.provider = provider;
  }

  public static VersionPresenter_Factory create(Provider<ApiService> provider) {
    return new VersionPresenter_Factory(provider);
  }

  public static VersionPresenter newInstance(ApiService api) {
    return new VersionPresenter(api);
  }

  @Override
  public VersionPresenter get() {
    return new VersionPresenter(provider.get());
  }
}
