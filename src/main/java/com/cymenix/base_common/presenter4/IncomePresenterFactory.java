/*
 * Supplies IncomePresenter instances for injection: get() fetches an ApiService from the stored
 * provider on every call and hands it to the constructor, so sharing of the service follows the
 * provider's scoping.
 */
package com.cymenix.base_common.presenter4;

import com.cymenix.base_common.base2.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IncomePresenterFactory implements Factory<IncomePresenter> {
  private final Provider<ApiService> apiProvider;

  public IncomePresenterFactory(Provider<ApiService> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static IncomePresenterFactory create(Provider<ApiService> apiProvider) {
    return new IncomePresenterFactory(apiProvider);
  }

  public static IncomePresenter newInstance(ApiService api) {
    return new IncomePresenter(api);
  }

  @Override
  public IncomePresenter get() {
    return newInstance(apiProvider.get());
  }
}
