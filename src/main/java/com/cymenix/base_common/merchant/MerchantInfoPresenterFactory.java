/*
 * Dagger factory for MerchantInfoPresenter: get() takes an ApiService from the provider each time,
 * and newInstance passes it to the MerchantInfoPresenter constructor; create only wraps the
 * provider in a new factory.
 */
package com.cymenix.base_common.merchant;

import com.cymenix.base_common.base2.ApiService;

import javax.inject.Provider;

public final class MerchantInfoPresenterFactory implements dagger.internal.Factory<MerchantInfoPresenter> {
  private final Provider<ApiService> provider;

  public MerchantInfoPresenterFactory(Provider<ApiService> provider) {
    this.provider = provider;
  }

  @Override
  public MerchantInfoPresenter get() {
    return newInstance(provider.get());
  }

  public static MerchantInfoPresenterFactory create(Provider<ApiService> provider) {
    return new MerchantInfoPresenterFactory(provider);
  }

  public static MerchantInfoPresenter newInstance(ApiService api) {
    return new MerchantInfoPresenter(api);
  }
}
