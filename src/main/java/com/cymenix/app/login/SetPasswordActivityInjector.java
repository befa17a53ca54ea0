/*
 * Injects the StatusPresenter that SetPasswordActivity uses to submit the new password. The
 * Provider passed to create is asked for an instance on every injectMembers call, and
 * injectPresenter writes it into the activity's non-private presenter field. This must happen
 * before attachPresenter dereferences that field.
 */
package com.cymenix.app.login;

import com.cymenix.base_common.login.StatusPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SetPasswordActivityInjector implements MembersInjector<SetPasswordActivity> {
  private final Provider<StatusPresenter> presenterProvider;

  public SetPasswordActivityInjector(Provider<StatusPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SetPasswordActivity> create(
      Provider<StatusPresenter> presenterProvider) {
    return new SetPasswordActivityInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SetPasswordActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      SetPasswordActivity instance, StatusPresenter presenter) {
    instance.presenter = presenter;
  }
}
