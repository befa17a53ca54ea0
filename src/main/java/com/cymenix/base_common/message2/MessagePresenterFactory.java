/*
 * Dagger factory for MessagePresenter: each get() fetches an ApiService from the provider, and
 * newInstance passes it to a new MessagePresenter; create only wraps the provider.
 */
package com.cymenix.base_common.message2;

import com.cymenix.base_common.base2.ApiService;

import javax.inject.Provider;

public final class MessagePresenterFactory implements dagger.internal.Factory<MessagePresenter> {
  private final Provider<ApiService> provider;

  public MessagePresenterFactory(Provider<ApiService> provider) {
    this.provider = provider;
  }

  @Override
  public MessagePresenter get() {
    return newInstance(provider.get());
  }

  public static MessagePresenterFactory create(Provider<ApiService> provider) {
    return new MessagePresenterFactory(provider);
  }

  public static MessagePresenter newInstance(ApiService api) {
    return new MessagePresenter(api);
  }
}
