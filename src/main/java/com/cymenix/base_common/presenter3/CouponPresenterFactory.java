/*
 * Builds CouponPresenter instances for Dagger: get asks the stored provider for an ApiService and
 * hands it to newInstance, so every get returns a new presenter, while create wraps a provider and
 * newInstance builds one directly.
 */
package com.cymenix.base_common.presenter3;

import com.cymenix.base_common.base2.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CouponPresenterFactory implements Factory<CouponPresenter> {
  private final Provider<ApiService> apiProvider;

  public CouponPresenterFactory(Provider<ApiService> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public CouponPresenter get() {
    return newInstance(apiProvider.get());
  }

  public static CouponPresenterFactory create(Provider<ApiService> apiProvider) {
    return new CouponPresenterFactory(apiProvider);
  }

  public static CouponPresenter newInstance(ApiService api) {
    return new CouponPresenter(api);
  }
}
