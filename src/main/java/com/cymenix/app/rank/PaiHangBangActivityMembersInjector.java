/*
 * Sets the presenter field of a PaiHangBangActivity to a MyRankPresenter from its Provider; create
 * wraps the provider in a new injector, and injectProvider does the plain assignment, which can
 * also be called directly.
 */
package com.cymenix.app.rank;

import dagger.MembersInjector;

import com.cymenix.base_common.rank.MyRankPresenter;

import javax.inject.Provider;

public final class PaiHangBangActivityMembersInjector implements MembersInjector<PaiHangBangActivity> {
  private final Provider<MyRankPresenter> providerProvider;

  public PaiHangBangActivityMembersInjector(Provider<MyRankPresenter> providerProvider) {
    this.providerProvider = providerProvider;
  }

  public static MembersInjector<PaiHangBangActivity> create(
      Provider<MyRankPresenter> providerProvider) {
    return new PaiHangBangActivityMembersInjector(providerProvider);
  }

  @Override
  public void injectMembers(PaiHangBangActivity instance) {
    injectProvider(instance, providerProvider.get());
  }

  /**
   * The field is written directly, so presenter must stay visible to this package.
   */
  public static void injectProvider(PaiHangBangActivity instance,
      MyRankPresenter provider) {
    instance.presenter = provider;
  }
}
