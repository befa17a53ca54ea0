/*
 * Dagger Factory for WithdrawHistoryPresenter. Every get() asks the provider for an ApiService and
 * returns a new presenter via newInstance, which can also be called directly with an existing
 * ApiService.
 */
package com.cymenix.base_common.presenter4;

import dagger.internal.Factory;

import com.cymenix.base_common.base2.ApiService;

import javax.inject.Provider;

public final class WithdrawHistoryPresenterFactory implements Factory<WithdrawHistoryPresenter> {
  private final Provider<ApiService> provider;

  public WithdrawHistoryPresenterFactory(Provider<ApiService> provider) {
    this.provider = provider;
  }

  public static WithdrawHistoryPresenterFactory create(Provider<ApiService> provider) {
    return new WithdrawHistoryPresenterFactory(provider);
  }

  public static WithdrawHistoryPresenter newInstance(ApiService api) {
    return new WithdrawHistoryPresenter(api);
  }

  @Override
  public WithdrawHistoryPresenter get() {
    return newInstance(provider.get());
  }
}
