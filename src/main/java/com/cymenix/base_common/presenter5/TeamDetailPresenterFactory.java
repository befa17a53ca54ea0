/*
 * Dagger factory for TeamDetailPresenter. Each get() fetches an ApiService from the stored
 * provider and passes it to newInstance, which constructs a new presenter, so no instance is
 * reused.
 */
package com.cymenix.base_common.presenter5;

import com.cymenix.base_common.base2.ApiService;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class TeamDetailPresenterFactory implements Factory<TeamDetailPresenter> {
  private final Provider<ApiService> serviceProvider;

  public TeamDetailPresenterFactory(Provider<ApiService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  public static TeamDetailPresenterFactory create(Provider<ApiService> serviceProvider) {
    return new TeamDetailPresenterFactory(serviceProvider);
  }

  public static TeamDetailPresenter newInstance(ApiService service) {
    return new TeamDetailPresenter(service);
  }

  @Override
  public TeamDetailPresenter get() {
    return newInstance(serviceProvider.get());
  }
}
