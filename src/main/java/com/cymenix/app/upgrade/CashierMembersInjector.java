/*
 * Supplies a LevelUpPresenter to a CashierActivity. The provider is kept from the constructor or
 * from create, and each injectMembers call takes one instance from it and writes that instance
 * into the activity's presenter field.
 */
package com.cymenix.app.upgrade;

import com.cymenix.base_common.presenter6.LevelUpPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CashierMembersInjector implements MembersInjector<CashierActivity> {
  private final Provider<LevelUpPresenter> presenterProvider;

  public CashierMembersInjector(Provider<LevelUpPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CashierActivity> create(
      Provider<LevelUpPresenter> presenterProvider) {
    return new CashierMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CashierActivity instance) {
    // get is called on every injection, so whether activities share a presenter depends on how the
    // provider was bound.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(CashierActivity instance, LevelUpPresenter presenter) {
    // This assignment compiles only while presenter is non-private and visible from this package.
    instance.presenter = presenter;
  }
}
