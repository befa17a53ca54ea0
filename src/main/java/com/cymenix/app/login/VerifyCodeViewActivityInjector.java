/*
 * Supplies VerifyCodeViewActivity with the LoginPresenter2 that handles its code-request and login
 * calls. The injector stores a Provider, fetches one presenter from it each time injectMembers
 * runs, and assigns it through the static injectPresenter to the activity's package-visible
 * presenter field.
 */
package com.cymenix.app.login;

import com.cymenix.base_common.login.LoginPresenter2;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VerifyCodeViewActivityInjector implements MembersInjector<VerifyCodeViewActivity> {
  private final Provider<LoginPresenter2> presenterProvider;

  public VerifyCodeViewActivityInjector(Provider<LoginPresenter2> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<VerifyCodeViewActivity> create(
      Provider<LoginPresenter2> presenterProvider) {
    return new VerifyCodeViewActivityInjector(presenterProvider);
  }

  @Override
  public void injectMembers(VerifyCodeViewActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      VerifyCodeViewActivity instance, LoginPresenter2 presenter) {
    instance.presenter = presenter;
  }
}
