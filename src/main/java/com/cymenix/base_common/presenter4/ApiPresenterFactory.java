/*
 * Supplies FinanceListPresenter instances for injection: get() asks the stored provider for an
 * ApiService on every call and passes it to the presenter's constructor.
 */
package com.cymenix.base_common.presenter4;

import com.cymenix.base_common.base2.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApiPresenterFactory implements Factory<FinanceListPresenter> {
  private final Provider<ApiService> apiProvider;

  public ApiPresenterFactory(Provider<ApiService> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static ApiPresenterFactory create(Provider<ApiService> apiProvider) {
    return new ApiPresenterFactory(apiProvider);
  }

  /**
   * Builds the presenter straight from a given ApiService without touching the provider; get()
   * goes through here.
   */
  public static FinanceListPresenter newInstance(ApiService api) {
    return new FinanceListPresenter(api);
  }

  @Override
  public FinanceListPresenter get() {
    return newInstance(apiProvider.get());
  }
}
