/*
 * Gives a TeamMemberInfoActivity its TeamMemberPresenter. injectMembers takes one presenter from
 * the stored Provider per call, and the static injectMember only assigns it to the activity's
 * presenter field.
 */
package com.cymenix.app.team;

import com.cymenix.base_common.team.presenter.TeamMemberPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TeamMemberInfoActivityInjector implements MembersInjector<TeamMemberInfoActivity> {
  private final Provider<TeamMemberPresenter> provider;

  public TeamMemberInfoActivityInjector(Provider<TeamMemberPresenter> provider) {
    this.provider = provider;
  }

  public static MembersInjector<TeamMemberInfoActivity> create(Provider<TeamMemberPresenter> provider) {

      return new TeamMemberInfoActivityInjector(provider);
  }

  @Override
  public void injectMembers(TeamMemberInfoActivity instance) {
    // A new get() runs for every injected instance.
    injectMember(instance, provider.get());
  }

  public static void injectMember(TeamMemberInfoActivity instance, TeamMemberPresenter presenter) {
    instance.presenter = presenter;
  }
}
