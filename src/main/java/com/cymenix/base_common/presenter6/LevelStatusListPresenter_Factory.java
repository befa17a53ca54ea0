/*
 * Dagger factory for LevelStatusListPresenter. create wraps an ApiService provider, get() asks
 * that provider for a service and builds a fresh presenter each time, and
 * newLevelStatusListPresenter skips the provider and uses the service passed in.
 */
package com.cymenix.base_common.presenter6;

import com.cymenix.base_common.base2.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LevelStatusListPresenter_Factory implements Factory<LevelStatusListPresenter> {
  private final Provider<ApiService> provider;

  public LevelStatusListPresenter_Factory(Provider<ApiService> provider) {
    this.provider = provider;
  }

  public static LevelStatusListPresenter_Factory create(Provider<ApiService> provider) {
    return new LevelStatusListPresenter_Factory(provider);
  }

  public static LevelStatusListPresenter newLevelStatusListPresenter(ApiService api) {
    return new LevelStatusListPresenter(api);
  }

  @Override
  public LevelStatusListPresenter get() {
    return new LevelStatusListPresenter(provider.get());
  }
}
