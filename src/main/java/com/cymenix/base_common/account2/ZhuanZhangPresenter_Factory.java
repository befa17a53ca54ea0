/*
 * Dagger factory for ZhuanZhangPresenter. get() calls provider.get() each time, so every call
 * creates a new presenter. newInstance wraps a service passed in directly, bypassing the provider.
 */
package com.cymenix.base_common.account2;

import com.cymenix.base_common.base2.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ZhuanZhangPresenter_Factory implements Factory<ZhuanZhangPresenter> {
  private final Provider<ApiService> provider;

  public ZhuanZhangPresenter_Factory(Provider<ApiService> provider) {
    this.provider = provider;
  }

  public static ZhuanZhangPresenter_Factory create(Provider<ApiService> provider) {
    return new ZhuanZhangPresenter_Factory(provider);
  }

  public static ZhuanZhangPresenter newInstance(ApiService api) {
    return new ZhuanZhangPresenter(api);
  }

  @Override
  public ZhuanZhangPresenter get() {
    return new ZhuanZhangPresenter(provider.get());
  }
}
