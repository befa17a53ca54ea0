/*
 * Dagger factory that builds a ContactStarDiamondPresenter from a Provider of ApiService. get()
 * asks the provider for an ApiService on each call and passes it to newInstance, so every get()
 * yields a new presenter; create wraps a provider, and newInstance takes an ApiService directly.
 */
package com.cymenix.base_common.stardiamond.mvp;

import com.cymenix.base_common.base2.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactStarDiamondPresenter_Factory implements Factory<ContactStarDiamondPresenter> {
  private final Provider<ApiService> provider;

  public ContactStarDiamondPresenter_Factory(Provider<ApiService> provider) {
    this.provider = provider;
  }

  @Override
  public ContactStarDiamondPresenter get() {
    return newInstance(provider.get());
  }

  public static ContactStarDiamondPresenter_Factory create(Provider<ApiService> provider) {
    return new ContactStarDiamondPresenter_Factory(provider);
  }

  public static ContactStarDiamondPresenter newInstance(ApiService api) {
    return new ContactStarDiamondPresenter(api);
  }
}
