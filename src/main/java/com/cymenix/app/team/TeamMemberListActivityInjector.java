/*
 * Injects TeamMemberListActivity with a MemLevelPresenter and a MerchantConfig, each taken from
 * its own Provider on every injectMembers call. The MerchantConfig comes in as simpleIdProvider,
 * and injectAccountManager writes it to the activity field of that same name.
 */
package com.cymenix.app.team;

import com.cymenix.base_common.team.presenter.MemLevelPresenter;
import com.cymenix.private_lib.MerchantConfig;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TeamMemberListActivityInjector implements MembersInjector<TeamMemberListActivity> {
  private final Provider<MemLevelPresenter> presenterProvider;

  private final Provider<MerchantConfig> simpleIdProvider;

  public TeamMemberListActivityInjector(Provider<MemLevelPresenter> presenterProvider,
      Provider<MerchantConfig> simpleIdProvider) {
    this.presenterProvider = presenterProvider;
    this.simpleIdProvider = simpleIdProvider;
  }

  public static MembersInjector<TeamMemberListActivity> create(Provider<MemLevelPresenter> presenterProvider,
      Provider<MerchantConfig> simpleIdProvider) {

      return new TeamMemberListActivityInjector(presenterProvider, simpleIdProvider);
  }

  @Override
  public void injectMembers(TeamMemberListActivity instance) {
    injectPresenter(instance, presenterProvider.get());
    // The presenter is set first, then the MerchantConfig. Each setter is a single assignment and
    // can also be called on its own.
    injectAccountManager(instance, simpleIdProvider.get());
  }

  public static void injectPresenter(TeamMemberListActivity instance, MemLevelPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAccountManager(TeamMemberListActivity instance,
      MerchantConfig simpleIdProvider) {
    instance.simpleIdProvider = simpleIdProvider;
  }
}
