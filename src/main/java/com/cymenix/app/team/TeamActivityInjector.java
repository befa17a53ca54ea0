/*
 * Wires TeamActivity to a TeamInfoModelPresenter. On each injectMembers call it takes one from the
 * Provider given to create or the constructor and assigns it through injectMember.
 */
package com.cymenix.app.team;

import com.cymenix.base_common.team.presenter.TeamInfoModelPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TeamActivityInjector implements MembersInjector<TeamActivity> {
  private final Provider<TeamInfoModelPresenter> provider;

  public TeamActivityInjector(Provider<TeamInfoModelPresenter> provider) {
    this.provider = provider;
  }

  public static MembersInjector<TeamActivity> create(Provider<TeamInfoModelPresenter> provider) {

      return new TeamActivityInjector(provider);
  }

  @Override
  public void injectMembers(TeamActivity instance) {
    injectMember(instance, provider.get());
  }

  public static void injectMember(TeamActivity instance, TeamInfoModelPresenter presenter) {
    // This is a plain field write, so a null instance throws here.
    instance.presenter = presenter;
  }
}
