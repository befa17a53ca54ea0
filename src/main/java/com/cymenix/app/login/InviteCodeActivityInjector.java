/*
 * Injects a UserInfoPresenter into InviteCodeActivity for Dagger. The Provider stored at
 * construction is queried once per injectMembers call, and the result is assigned to the
 * activity's package-visible presenter field. injectPresenter is static, so the same assignment
 * can be made without an injector instance.
 */
package com.cymenix.app.login;

import com.cymenix.base_common.login.UserInfoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InviteCodeActivityInjector implements MembersInjector<InviteCodeActivity> {
  private final Provider<UserInfoPresenter> presenterProvider;

  public InviteCodeActivityInjector(Provider<UserInfoPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<InviteCodeActivity> create(
      Provider<UserInfoPresenter> presenterProvider) {
    return new InviteCodeActivityInjector(presenterProvider);
  }

  @Override
  public void injectMembers(InviteCodeActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      InviteCodeActivity instance, UserInfoPresenter presenter) {
    instance.presenter = presenter;
  }
}
