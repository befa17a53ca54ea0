/*
 * Sets MessageListActivity's presenter field from a Provider: injectMembers takes one presenter
 * from the provider on each call and assigns it through injectPresenter. That method writes the
 * package-visible field directly, so it needs the same package as the activity.
 */
package com.cymenix.app.message;

import com.cymenix.base_common.message2.MessagePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageListInjector implements MembersInjector<MessageListActivity> {
  private final Provider<MessagePresenter> presenterProvider;

  public MessageListInjector(Provider<MessagePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MessageListActivity> create(Provider<MessagePresenter> presenterProvider) {
    return new MessageListInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MessageListActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Being static, it can be used with a presenter that was obtained elsewhere, without a Provider.
   */
  public static void injectPresenter(MessageListActivity instance, MessagePresenter presenter) {
    instance.presenter = presenter;
  }
}
