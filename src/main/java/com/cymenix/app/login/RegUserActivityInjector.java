/*
 * Sets RegUserActivity's presenter to an AccountPresenter obtained from a Provider, following
 * Dagger's MembersInjector pattern. create and the constructor only capture the Provider. The
 * lookup happens in injectMembers, once per call, and the static injectPresenter performs the
 * direct field write.
 */
package com.cymenix.app.login;

import com.cymenix.base_common.login.AccountPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegUserActivityInjector implements MembersInjector<RegUserActivity> {
  private final Provider<AccountPresenter> presenterProvider;

  public RegUserActivityInjector(Provider<AccountPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RegUserActivity> create(
      Provider<AccountPresenter> presenterProvider) {
    return new RegUserActivityInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RegUserActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      RegUserActivity instance, AccountPresenter presenter) {
    instance.presenter = presenter;
  }
}
