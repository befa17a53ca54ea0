/*
 * Dagger factory for CardPresenter. Every get call pulls an ApiService from the provider and
 * constructs a new presenter. The static create and newInstance methods build the factory or a
 * presenter from a given service.
 */
package com.cymenix.base_common.presenter.card;

import com.cymenix.base_common.base2.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CardPresenterFactory implements Factory<CardPresenter> {
  private final Provider<ApiService> provider;

  public CardPresenterFactory(Provider<ApiService> provider) {
    this.provider = provider;
  }

  public static CardPresenterFactory create(Provider<ApiService> provider) {
    return new CardPresenterFactory(provider);
  }

  public static CardPresenter newInstance(ApiService service) {
    return new CardPresenter(service);
  }

  @Override
  public CardPresenter get() {
    return new CardPresenter(provider.get());
  }
}
