/*
 * Supplies ForgetUserActivity with its AccountPresenter through Dagger's MembersInjector contract.
 * create wraps a Provider, and each injectMembers call takes one presenter from it and writes it
 * straight into the activity's presenter field, so that field cannot be private.
 */
package com.cymenix.app.login;

import com.cymenix.base_common.login.AccountPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForgetUserActivityInjector
    implements MembersInjector<ForgetUserActivity> {
  private final Provider<AccountPresenter> presenterProvider;

  public ForgetUserActivityInjector(Provider<AccountPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ForgetUserActivity> create(
      Provider<AccountPresenter> presenterProvider) {
    return new ForgetUserActivityInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ForgetUserActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      ForgetUserActivity instance, AccountPresenter presenter) {
    instance.presenter = presenter;
  }
}
