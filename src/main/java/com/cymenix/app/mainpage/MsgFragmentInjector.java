/*
 * Sets the presenter field of a MsgFragment to a MessageListPresenter from a Provider. The
 * constructor or create stores the provider, and each injectMembers call asks it for an instance
 * and passes that to injectData.
 */
package com.cymenix.app.mainpage;

import com.cymenix.base_common.message2.MessageListPresenter;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class MsgFragmentInjector implements MembersInjector<MsgFragment> {
  private final Provider<MessageListPresenter> dataProvider;

  public MsgFragmentInjector(Provider<MessageListPresenter> dataProvider) {
    this.dataProvider = dataProvider;
  }

  public static MembersInjector<MsgFragment> create(
      Provider<MessageListPresenter> dataProvider) {
    return new MsgFragmentInjector(dataProvider);
  }

  @Override
  public void injectMembers(MsgFragment instance) {
    // The provider is asked again on every call, so its scoping decides whether fragments share
    // one presenter.
    injectData(instance, dataProvider.get());
  }

  public static void injectData(MsgFragment instance, MessageListPresenter data) {
    instance.presenter = data;
  }
}
