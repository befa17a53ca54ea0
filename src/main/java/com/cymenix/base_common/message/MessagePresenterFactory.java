/*
 * Produces MessagePresenter objects for injection; get takes a fresh ApiService from the provider
 * on each call, and newInstance accepts one directly.
 */
package com.cymenix.base_common.message;

import com.cymenix.base_common.base2.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessagePresenterFactory implements Factory<MessagePresenter> {
  private final Provider<ApiService> provider;

  public MessagePresenterFactory(Provider<ApiService> provider) {
    this.provider = provider;
  }

  @Override
  public MessagePresenter get() {
    return new MessagePresenter(provider.get());
  }

  /**
   * Only stores the provider; no service is requested until get is called.
   */
  public static MessagePresenterFactory create(Provider<ApiService> provider) {
    return new MessagePresenterFactory(provider);
  }

  public static MessagePresenter newInstance(ApiService service) {
    return new MessagePresenter(service);
  }
}
