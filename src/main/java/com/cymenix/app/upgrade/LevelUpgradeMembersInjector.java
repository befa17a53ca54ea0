/*
 * Gives a LevelUpgradeActivity its LevelStatusListPresenter. The presenter is pulled from the
 * stored provider whenever injectMembers runs and is written into the activity's presenter field.
 */
package com.cymenix.app.upgrade;

import com.cymenix.base_common.presenter6.LevelStatusListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LevelUpgradeMembersInjector implements MembersInjector<LevelUpgradeActivity> {
  private final Provider<LevelStatusListPresenter> serviceProvider;

  public LevelUpgradeMembersInjector(Provider<LevelStatusListPresenter> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  public static MembersInjector<LevelUpgradeActivity> create(
      Provider<LevelStatusListPresenter> serviceProvider) {
    return new LevelUpgradeMembersInjector(serviceProvider);
  }

  @Override
  public void injectMembers(LevelUpgradeActivity instance) {
    // The provider is asked again on each call, so repeated injection overwrites the field with
    // whatever instance the provider returns then.
    injectService(instance, serviceProvider.get());
  }

  public static void injectService(LevelUpgradeActivity instance,
      LevelStatusListPresenter service) {
    // This needs presenter to stay non-private for the direct assignment.
    instance.presenter = service;
  }
}
