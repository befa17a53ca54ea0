/*
 * Sets the presenter field of a MeetingFragment to a MeetingPresenter from a Provider. The
 * constructor or create stores the provider, and each injectMembers call asks it for an instance
 * and passes that to injectData.
 */
package com.cymenix.app.mainpage;

import com.cymenix.base_common.meeting.MeetingPresenter;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class MeetingFragmentInjector implements MembersInjector<MeetingFragment> {
  private final Provider<MeetingPresenter> dataProvider;

  public MeetingFragmentInjector(Provider<MeetingPresenter> dataProvider) {
    this.dataProvider = dataProvider;
  }

  public static MembersInjector<MeetingFragment> create(
      Provider<MeetingPresenter> dataProvider) {
    return new MeetingFragmentInjector(dataProvider);
  }

  @Override
  public void injectMembers(MeetingFragment instance) {
    // The provider is asked again on every call, so its scoping decides whether fragments share
    // one presenter.
    injectData(instance, dataProvider.get());
  }

  public static void injectData(MeetingFragment instance, MeetingPresenter data) {
    instance.presenter = data;
  }
}
