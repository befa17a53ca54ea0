/*
 * Fills the presenter field of a LevelUpgradeForKActivity with a LevelStatusPresenter. Each
 * injectMembers call draws that presenter from the provider that was stored at construction.
 */
package com.cymenix.app.upgrade;

import com.cymenix.base_common.presenter6.LevelStatusPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LevelUpgradeForKMembersInjector implements MembersInjector<LevelUpgradeForKActivity> {
  private final Provider<LevelStatusPresenter> serviceProvider;

  public LevelUpgradeForKMembersInjector(Provider<LevelStatusPresenter> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  public static MembersInjector<LevelUpgradeForKActivity> create(
      Provider<LevelStatusPresenter> serviceProvider) {
    return new LevelUpgradeForKMembersInjector(serviceProvider);
  }

  @Override
  public void injectMembers(LevelUpgradeForKActivity instance) {
    // One provider lookup is done per call, and no other member of the activity is touched.
    injectService(instance, serviceProvider.get());
  }

  /**
   * Despite the name injectService, this writes the activity's presenter field. v is assigned
   * unchanged, so a null from a direct caller lands in the field.
   */
  public static void injectService(LevelUpgradeForKActivity instance,
      LevelStatusPresenter v) {
    instance.presenter = v;
  }
}
