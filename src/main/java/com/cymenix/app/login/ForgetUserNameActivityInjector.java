/*
 * Fills ForgetUserNameActivity's presenter field with a LoginPresenter through Dagger's
 * MembersInjector interface. The static create factory wraps the Provider. injectMembers asks the
 * Provider for an instance on every call and passes it to the static injectPresenter, which
 * assigns the package-visible field directly.
 */
package com.cymenix.app.login;

import com.cymenix.base_common.login.LoginPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForgetUserNameActivityInjector
    implements MembersInjector<ForgetUserNameActivity> {
  private final Provider<LoginPresenter> presenterProvider;

  public ForgetUserNameActivityInjector(Provider<LoginPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ForgetUserNameActivity> create(
      Provider<LoginPresenter> presenterProvider) {
    return new ForgetUserNameActivityInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ForgetUserNameActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      ForgetUserNameActivity instance, LoginPresenter presenter) {
    instance.presenter = presenter;
  }
}
