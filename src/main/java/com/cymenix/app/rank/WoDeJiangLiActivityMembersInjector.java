/*
 * Puts a RankRewardPresenter from its Provider into the presenter field of a WoDeJiangLiActivity,
 * the field the activity uses to load rewards and to attach itself as the view. create builds the
 * injector around the provider, and injectProvider does the one assignment.
 */
package com.cymenix.app.rank;

import dagger.MembersInjector;

import com.cymenix.base_common.rank.RankRewardPresenter;

import javax.inject.Provider;

public final class WoDeJiangLiActivityMembersInjector implements MembersInjector<WoDeJiangLiActivity> {
  private final Provider<RankRewardPresenter> providerProvider;

  public WoDeJiangLiActivityMembersInjector(Provider<RankRewardPresenter> providerProvider) {
    this.providerProvider = providerProvider;
  }

  public static MembersInjector<WoDeJiangLiActivity> create(
      Provider<RankRewardPresenter> providerProvider) {
    return new WoDeJiangLiActivityMembersInjector(providerProvider);
  }

  @Override
  public void injectMembers(WoDeJiangLiActivity instance) {
    injectProvider(instance, providerProvider.get());
  }

  public static void injectProvider(WoDeJiangLiActivity instance,
      RankRewardPresenter provider) {
    instance.presenter = provider;
  }
}
