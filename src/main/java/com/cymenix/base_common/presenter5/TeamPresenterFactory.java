/*
 * Dagger factory for TeamPresenter. create stores the ApiService provider, and get() draws a
 * service from it and builds a new presenter through newInstance on every call.
 */
package com.cymenix.base_common.presenter5;

import com.cymenix.base_common.base2.ApiService;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class TeamPresenterFactory implements Factory<TeamPresenter> {
  private final Provider<ApiService> serviceProvider;

  public TeamPresenterFactory(Provider<ApiService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  public static TeamPresenterFactory create(Provider<ApiService> serviceProvider) {
    return new TeamPresenterFactory(serviceProvider);
  }

  public static TeamPresenter newInstance(ApiService service) {
    return new TeamPresenter(service);
  }

  @Override
  public TeamPresenter get() {
    return newInstance(serviceProvider.get());
  }
}
