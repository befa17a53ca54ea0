/*
 * Fills the presenter field of a LevelRankDetailActivity with a LevelRankPresenter taken from a
 * Provider, through the Dagger MembersInjector interface; create wraps the provider in a new
 * injector, and injectProvider does the single field write.
 */
package com.cymenix.app.rank;

import dagger.MembersInjector;

import com.cymenix.base_common.rank.LevelRankPresenter;

import javax.inject.Provider;

public final class LevelRankDetailActivityMembersInjector implements MembersInjector<LevelRankDetailActivity> {
  private final Provider<LevelRankPresenter> providerProvider;

  public LevelRankDetailActivityMembersInjector(Provider<LevelRankPresenter> providerProvider) {
    this.providerProvider = providerProvider;
  }

  public static MembersInjector<LevelRankDetailActivity> create(
      Provider<LevelRankPresenter> providerProvider) {
    return new LevelRankDetailActivityMembersInjector(providerProvider);
  }

  @Override
  public void injectMembers(LevelRankDetailActivity instance) {
    // get() is called again on every injection, so whether activities share one presenter depends
    // only on the provider.
    injectProvider(instance, providerProvider.get());
  }

  public static void injectProvider(LevelRankDetailActivity instance,
      LevelRankPresenter provider) {
    instance.presenter = provider;
  }
}
