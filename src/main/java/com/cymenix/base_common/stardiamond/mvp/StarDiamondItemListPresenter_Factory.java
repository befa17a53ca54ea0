/*
 * Dagger factory for StarDiamondItemListPresenter. get() requests an ApiService from the provider
 * each time and builds a new presenter with newInstance; create wraps a provider, and newInstance
 * takes an ApiService directly for callers outside Dagger.
 */
package com.cymenix.base_common.stardiamond.mvp;

import com.cymenix.base_common.base2.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StarDiamondItemListPresenter_Factory implements Factory<StarDiamondItemListPresenter> {
  private final Provider<ApiService> provider;

  public StarDiamondItemListPresenter_Factory(Provider<ApiService> provider) {
    this.provider = provider;
  }

  @Override
  public StarDiamondItemListPresenter get() {
    return newInstance(provider.get());
  }

  public static StarDiamondItemListPresenter_Factory create(Provider<ApiService> provider) {
    return new StarDiamondItemListPresenter_Factory(provider);
  }

  public static StarDiamondItemListPresenter newInstance(ApiService api) {
    return new StarDiamondItemListPresenter(api);
  }
}
