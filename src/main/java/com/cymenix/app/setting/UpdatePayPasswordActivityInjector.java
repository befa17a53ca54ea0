/*
 * Dagger members injector for UpdatePayPasswordActivity, which fills only its presenter field with
 * a ProfilePresenter. injectMembers takes a presenter from the provider on each call and hands it
 * to the static injectPresenter, which does the field write; create wraps the constructor.
 */
package com.cymenix.app.setting;

import dagger.MembersInjector;

import com.cymenix.base_common.account.ProfilePresenter;

import javax.inject.Provider;

public final class UpdatePayPasswordActivityInjector implements
    MembersInjector<UpdatePayPasswordActivity> {
  private final Provider<ProfilePresenter> presenterProvider;

  public UpdatePayPasswordActivityInjector(Provider<ProfilePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<UpdatePayPasswordActivity> create(
      Provider<ProfilePresenter> presenterProvider) {
    return new UpdatePayPasswordActivityInjector(presenterProvider);
  }

  @Override
  public void injectMembers(UpdatePayPasswordActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(UpdatePayPasswordActivity instance,
      ProfilePresenter presenter) {
    instance.presenter = presenter;
  }
}
