/*
 * Writes a SignInPresenter into SignMissionActivity's package-private presenter field.
 * injectMembers takes a value from the Provider on each call, while the static injectPresenter
 * assigns a given instance directly; create only wraps the constructor.
 */
package com.cymenix.app.mission;

import dagger.MembersInjector;

import com.cymenix.base_common.presenter.mission.SignInPresenter;

import javax.inject.Provider;

public final class SignMissionActivityMembersInjector implements MembersInjector<SignMissionActivity> {
  private final Provider<SignInPresenter> presenterProvider;

  public SignMissionActivityMembersInjector(
      Provider<SignInPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SignMissionActivity> create(
      Provider<SignInPresenter> presenterProvider) {
    return new SignMissionActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SignMissionActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(SignMissionActivity instance, SignInPresenter presenter) {
    instance.presenter = presenter;
  }
}
