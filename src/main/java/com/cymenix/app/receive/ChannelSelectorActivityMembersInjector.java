/*
 * Assigns a ReceiveChannelPresenter to a ChannelSelectorActivity's presenter field. The Provider
 * given to create or the constructor is kept, and each injectMembers call draws one presenter from
 * it and passes it to the static injectPresenter for the actual write.
 */
package com.cymenix.app.receive;

import com.cymenix.base_common.c.payment.ReceiveChannelPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChannelSelectorActivityMembersInjector implements MembersInjector<ChannelSelectorActivity> {
  private final Provider<ReceiveChannelPresenter> provider;

  public ChannelSelectorActivityMembersInjector(Provider<ReceiveChannelPresenter> provider) {
    this.provider = provider;
  }

  public static MembersInjector<ChannelSelectorActivity> create(
      Provider<ReceiveChannelPresenter> provider) {
    return new ChannelSelectorActivityMembersInjector(provider);
  }

  @Override
  public void injectMembers(ChannelSelectorActivity instance) {
    // Requests the presenter at injection time rather than at construction, so the provider is
    // queried once per activity instance injected.
    injectPresenter(instance, provider.get());
  }

  public static void injectPresenter(ChannelSelectorActivity instance,
      ReceiveChannelPresenter presenter) {
    // Stores the passed presenter as is, null included.
    instance.presenter = presenter;
  }
}
