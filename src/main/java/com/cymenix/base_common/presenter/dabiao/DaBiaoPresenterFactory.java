/*
 * Produces DaBiaoPresenter instances, taking the ApiService from an injected Provider or, through
 * the static helper, directly from the caller.
 */
package com.cymenix.base_common.presenter.dabiao;

import com.cymenix.base_common.base2.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DaBiaoPresenterFactory implements Factory<DaBiaoPresenter> {
  private final Provider<ApiService> serviceProvider;

  public DaBiaoPresenterFactory(Provider<ApiService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  /**
   * Builds a new presenter on every call and asks the provider for the service each time, so no
   * instance is reused here.
   */
  @Override
  public DaBiaoPresenter get() {
    return new DaBiaoPresenter(serviceProvider.get());
  }

  public static DaBiaoPresenterFactory create(Provider<ApiService> serviceProvider) {
    return new DaBiaoPresenterFactory(serviceProvider);
  }

  public static DaBiaoPresenter newDaBiaoPresenter(ApiService service) {
    return new DaBiaoPresenter(service);
  }
}
