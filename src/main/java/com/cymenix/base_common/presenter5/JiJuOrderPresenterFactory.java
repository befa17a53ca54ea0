/*
 * Dagger factory for JiJuOrderPresenter. create wraps the ApiService provider and newInstance
 * calls the constructor directly. get() combines the two: it pulls a service from the provider and
 * returns a new presenter on each call.
 */
package com.cymenix.base_common.presenter5;

import dagger.internal.Factory;

import com.cymenix.base_common.base2.ApiService;

import javax.inject.Provider;

public final class JiJuOrderPresenterFactory implements Factory<JiJuOrderPresenter> {
  private final Provider<ApiService> serviceProvider;

  public JiJuOrderPresenterFactory(Provider<ApiService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  public static JiJuOrderPresenterFactory create(Provider<ApiService> serviceProvider) {
    return new JiJuOrderPresenterFactory(serviceProvider);
  }

  public static JiJuOrderPresenter newInstance(ApiService service) {
    return new JiJuOrderPresenter(service);
  }

  @Override
  public JiJuOrderPresenter get() {
    return newInstance(serviceProvider.get());
  }
}
