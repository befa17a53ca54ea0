package com.cymenix.base_common.presenter3;

import com.cymenix.base_common.base2.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a ContactPresenter with an ApiService pulled from the provider on each get.
 */
public final class ContactPresenterFactory implements Factory<ContactPresenter> {
  private final Provider<ApiService> apiProvider;

  public ContactPresenterFactory(Provider<ApiService> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public ContactPresenter get() {
    return newInstance(apiProvider.get());
  }

  public static ContactPresenterFactory create(Provider<ApiService> apiProvider) {
    return new ContactPresenterFactory(apiProvider);
  }

  /**
   * Creates the presenter directly from a given ApiService.
   */
  public static ContactPresenter newInstance(ApiService api) {
    return new ContactPresenter(api);
  }
}
