/*
 * Dagger factory for MessageListPresenter: get() pulls an ApiService from the provider on each
 * call, and newInstance passes it to a new MessageListPresenter; create only wraps the provider.
 */
package com.cymenix.base_common.message2;

import com.cymenix.base_common.base2.ApiService;

import javax.inject.Provider;

public final class MessageListPresenterFactory implements dagger.internal.Factory<MessageListPresenter> {
  private final Provider<ApiService> provider;

  public MessageListPresenterFactory(Provider<ApiService> provider) {
    this.provider = provider;
  }

  @Override
  public MessageListPresenter get() {
    return newInstance(provider.get());
  }

  public static MessageListPresenterFactory create(Provider<ApiService> provider) {
    return new MessageListPresenterFactory(provider);
  }

  public static MessageListPresenter newInstance(ApiService api) {
    return new MessageListPresenter(api);
  }
}
