/*
 * Dagger factory for LevelStatusPresenter: get() pulls an ApiService from the provider and builds
 * a new presenter per call, so callers never share an instance through it, and
 * newLevelStatusPresenter builds one from a service directly.
 */
package com.cymenix.base_common.presenter6;

import com.cymenix.base_common.base2.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LevelStatusPresenter_Factory implements Factory<LevelStatusPresenter> {
  private final Provider<ApiService> provider;

  public LevelStatusPresenter_Factory(Provider<ApiService> provider) {
    this.provider = provider;
  }

  public static LevelStatusPresenter_Factory create(Provider<ApiService> provider) {
    return new LevelStatusPresenter_Factory(provider);
  }

  public static LevelStatusPresenter newLevelStatusPresenter(ApiService api) {
    return new LevelStatusPresenter(api);
  }

  @Override
  public LevelStatusPresenter get() {
    return new LevelStatusPresenter(provider.get());
  }
}
