/*
 * Dagger factory for StarDiamondExchangePresenter. Every get() takes an ApiService from the
 * provider and constructs a new presenter through newInstance; create wraps a provider, and
 * newInstance lets callers pass an ApiService without a provider.
 */
package com.cymenix.base_common.stardiamond.mvp;

import com.cymenix.base_common.base2.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StarDiamondExchangePresenter_Factory implements Factory<StarDiamondExchangePresenter> {
  private final Provider<ApiService> provider;

  public StarDiamondExchangePresenter_Factory(Provider<ApiService> provider) {
    this.provider = provider;
  }

  @Override
  public StarDiamondExchangePresenter get() {
    return newInstance(provider.get());
  }

  public static StarDiamondExchangePresenter_Factory create(Provider<ApiService> provider) {
    return new StarDiamondExchangePresenter_Factory(provider);
  }

  public static StarDiamondExchangePresenter newInstance(ApiService api) {
    return new StarDiamondExchangePresenter(api);
  }
}
