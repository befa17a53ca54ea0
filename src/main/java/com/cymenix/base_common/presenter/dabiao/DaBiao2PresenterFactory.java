/*
 * Supplies DaBiao2Presenter instances for dependency injection, taking the ApiService from a
 * Provider; newDaBiao2Presenter skips the provider and uses the service it is given.
 */
package com.cymenix.base_common.presenter.dabiao;

import com.cymenix.base_common.base2.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DaBiao2PresenterFactory implements Factory<DaBiao2Presenter> {
  private final Provider<ApiService> serviceProvider;

  public DaBiao2PresenterFactory(Provider<ApiService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  /**
   * Each call returns a new presenter and fetches the service from the provider at that moment, so
   * presenters are not shared.
   */
  @Override
  public DaBiao2Presenter get() {
    return new DaBiao2Presenter(serviceProvider.get());
  }

  public static DaBiao2PresenterFactory create(Provider<ApiService> serviceProvider) {
    return new DaBiao2PresenterFactory(serviceProvider);
  }

  public static DaBiao2Presenter newDaBiao2Presenter(ApiService service) {
    return new DaBiao2Presenter(service);
  }
}
