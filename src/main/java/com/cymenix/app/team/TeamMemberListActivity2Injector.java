/*
 * Fills both injected fields of TeamMemberListActivity2, the TeamMemberListPresenter and the
 * MerchantConfig, from two Providers given to create or the constructor. injectMembers takes one
 * value from each provider and hands them to the two static setters, which only assign fields.
 */
package com.cymenix.app.team;

import com.cymenix.base_common.team.presenter.TeamMemberListPresenter;
import com.cymenix.private_lib.MerchantConfig;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TeamMemberListActivity2Injector implements MembersInjector<TeamMemberListActivity2> {
  private final Provider<TeamMemberListPresenter> presenterProvider;

  private final Provider<MerchantConfig> accountManagerProvider;

  public TeamMemberListActivity2Injector(Provider<TeamMemberListPresenter> presenterProvider,
      Provider<MerchantConfig> accountManagerProvider) {
    this.presenterProvider = presenterProvider;
    this.accountManagerProvider = accountManagerProvider;
  }

  public static MembersInjector<TeamMemberListActivity2> create(Provider<TeamMemberListPresenter> presenterProvider,
      Provider<MerchantConfig> accountManagerProvider) {

      return new TeamMemberListActivity2Injector(presenterProvider, accountManagerProvider);
  }

  @Override
  public void injectMembers(TeamMemberListActivity2 instance) {
    // The activity's initView reads both fields to request member levels, so this injection has to
    // finish before it; the presenter is set first, then the MerchantConfig.
    injectPresenter(instance, presenterProvider.get());
    injectAccountManager(instance, accountManagerProvider.get());
  }

  public static void injectPresenter(TeamMemberListActivity2 instance, TeamMemberListPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAccountManager(TeamMemberListActivity2 instance, MerchantConfig accountManager) {
    instance.accountManager = accountManager;
  }
}
