/*
 * Injects a TeamInfoPresenter into TeamActivity2. The stored Provider is read once per
 * injectMembers call, and injectMember writes the result into the activity's presenter field.
 */
package com.cymenix.app.team;

import com.cymenix.base_common.team.presenter.TeamInfoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TeamActivity2Injector implements MembersInjector<TeamActivity2> {
  private final Provider<TeamInfoPresenter> provider;

  public TeamActivity2Injector(Provider<TeamInfoPresenter> provider) {
    this.provider = provider;
  }

  public static MembersInjector<TeamActivity2> create(Provider<TeamInfoPresenter> provider) {

      return new TeamActivity2Injector(provider);
  }

  @Override
  public void injectMembers(TeamActivity2 instance) {
    // There is no null check, so whatever the provider returns is stored.
    injectMember(instance, provider.get());
  }

  public static void injectMember(TeamActivity2 instance, TeamInfoPresenter presenter) {
    instance.presenter = presenter;
  }
}
