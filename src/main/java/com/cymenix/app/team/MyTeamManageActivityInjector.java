/*
 * Sets the presenter field of a MyTeamManageActivity. injectMembers pulls a MyTeamManagePresenter
 * from the stored Provider and the static injectMember assigns it; injectMember can also be called
 * on its own with any presenter.
 */
package com.cymenix.app.team;

import com.cymenix.base_common.team.presenter.MyTeamManagePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyTeamManageActivityInjector implements MembersInjector<MyTeamManageActivity> {
  private final Provider<MyTeamManagePresenter> provider;

  public MyTeamManageActivityInjector(Provider<MyTeamManagePresenter> provider) {
    this.provider = provider;
  }

  public static MembersInjector<MyTeamManageActivity> create(Provider<MyTeamManagePresenter> provider) {

      return new MyTeamManageActivityInjector(provider);
  }

  @Override
  public void injectMembers(MyTeamManageActivity instance) {
    // The provider is asked once per call and nothing is cached here.
    injectMember(instance, provider.get());
  }

  public static void injectMember(MyTeamManageActivity instance, MyTeamManagePresenter presenter) {
    instance.presenter = presenter;
  }
}
