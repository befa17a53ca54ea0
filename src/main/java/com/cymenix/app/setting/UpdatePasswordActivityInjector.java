/*
 * Dagger members injector for UpdatePasswordActivity: injectMembers writes a PasswordPresenter and
 * an SPUtils into the activity's package-visible fields, presenter first and then spUtils. Each
 * static inject method does one field write, so a caller can set a single field without building
 * the injector; create is a static route to the constructor.
 */
package com.cymenix.app.setting;

import dagger.MembersInjector;

import com.blankj.utilcode.util.SPUtils;
import com.cymenix.base_common.account.PasswordPresenter;

import javax.inject.Provider;

public final class UpdatePasswordActivityInjector implements MembersInjector<UpdatePasswordActivity> {
  private final Provider<PasswordPresenter> presenterProvider;

  private final Provider<SPUtils> utilProvider;

  public UpdatePasswordActivityInjector(Provider<PasswordPresenter> presenterProvider,
      Provider<SPUtils> utilProvider) {
    this.presenterProvider = presenterProvider;
    this.utilProvider = utilProvider;
  }

  public static MembersInjector<UpdatePasswordActivity> create(
      Provider<PasswordPresenter> presenterProvider, Provider<SPUtils> utilProvider) {
    return new UpdatePasswordActivityInjector(presenterProvider, utilProvider);
  }

  @Override
  public void injectMembers(UpdatePasswordActivity instance) {
    // get() runs on every injection, so whether two activities share one presenter depends on the
    // provider's binding scope.
    injectPresenter(instance, presenterProvider.get());
    injectUtil(instance, utilProvider.get());
  }

  public static void injectPresenter(UpdatePasswordActivity instance,
      PasswordPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectUtil(UpdatePasswordActivity instance, SPUtils util) {
    instance.spUtils = util;
  }
}
