/*
 * Dagger Factory for TradeReportPresenter: each call to get() resolves an ApiService from the
 * provider and constructs a new TradeReportPresenter, and the static newInstance builds one from
 * an ApiService directly.
 */
package com.cymenix.base_common.presenter4;

import dagger.internal.Factory;

import com.cymenix.base_common.base2.ApiService;

import javax.inject.Provider;

public final class TradeReportPresenterFactory implements Factory<TradeReportPresenter> {
  private final Provider<ApiService> provider;

  public TradeReportPresenterFactory(Provider<ApiService> provider) {
    this.provider = provider;
  }

  public static TradeReportPresenterFactory create(Provider<ApiService> provider) {
    return new TradeReportPresenterFactory(provider);
  }

  public static TradeReportPresenter newInstance(ApiService api) {
    return new TradeReportPresenter(api);
  }

  @Override
  public TradeReportPresenter get() {
    return newInstance(provider.get());
  }
}
