/*
 * Dagger factory for StarChartListPresenter. Each get() pulls an ApiService from the stored
 * provider and builds a new presenter through newInstance, with no caching. create wraps a
 * provider, and newInstance skips the provider entirely.
 */
package com.cymenix.base_common.stardiamond.mvp;

import com.cymenix.base_common.base2.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StarChartListPresenter_Factory implements Factory<StarChartListPresenter> {
  private final Provider<ApiService> provider;

  public StarChartListPresenter_Factory(Provider<ApiService> provider) {
    this.provider = provider;
  }

  @Override
  public StarChartListPresenter get() {
    return newInstance(provider.get());
  }

  public static StarChartListPresenter_Factory create(Provider<ApiService> provider) {
    return new StarChartListPresenter_Factory(provider);
  }

  public static StarChartListPresenter newInstance(ApiService apiService) {
    return new StarChartListPresenter(apiService);
  }
}
