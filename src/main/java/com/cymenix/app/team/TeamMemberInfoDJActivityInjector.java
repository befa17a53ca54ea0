/*
 * Sets the presenter of a TeamMemberInfoDJActivity. create or the constructor keeps a Provider of
 * MemInfoDjPresenter; each injectMembers call reads it once and injectMember writes the value into
 * the activity's field.
 */
package com.cymenix.app.team;

import com.cymenix.base_common.team.presenter.MemInfoDjPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TeamMemberInfoDJActivityInjector implements MembersInjector<TeamMemberInfoDJActivity> {
  private final Provider<MemInfoDjPresenter> provider;

  public TeamMemberInfoDJActivityInjector(Provider<MemInfoDjPresenter> provider) {
    this.provider = provider;
  }

  public static MembersInjector<TeamMemberInfoDJActivity> create(Provider<MemInfoDjPresenter> provider) {

      return new TeamMemberInfoDJActivityInjector(provider);
  }

  @Override
  public void injectMembers(TeamMemberInfoDJActivity instance) {
    // Providing and assigning happen in this order on every call.
    injectMember(instance, provider.get());
  }

  public static void injectMember(TeamMemberInfoDJActivity instance, MemInfoDjPresenter presenter) {
    instance.presenter = presenter;
  }
}
