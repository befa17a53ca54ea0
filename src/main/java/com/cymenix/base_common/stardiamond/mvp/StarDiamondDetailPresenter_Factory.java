/*
 * Dagger factory for StarDiamondDetailPresenter. get() fetches an ApiService from the provider on
 * each call and hands it to newInstance, so each call returns a separate presenter; create wraps a
 * provider, and newInstance accepts an ApiService directly.
 */
package com.cymenix.base_common.stardiamond.mvp;

import com.cymenix.base_common.base2.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StarDiamondDetailPresenter_Factory implements Factory<StarDiamondDetailPresenter> {
  private final Provider<ApiService> provider;

  public StarDiamondDetailPresenter_Factory(Provider<ApiService> provider) {
    this.provider = provider;
  }

  @Override
  public StarDiamondDetailPresenter get() {
    return newInstance(provider.get());
  }

  public static StarDiamondDetailPresenter_Factory create(Provider<ApiService> provider) {
    return new StarDiamondDetailPresenter_Factory(provider);
  }

  public static StarDiamondDetailPresenter newInstance(ApiService api) {
    return new StarDiamondDetailPresenter(api);
  }
}
