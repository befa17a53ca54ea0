package com.cymenix.app.setting;

import dagger.MembersInjector;

import com.blankj.utilcode.util.a1;
import com.cymenix.base_common.account.UpdateAccountPresenter;

import javax.inject.Provider;

public final class UpdateAccountActivityMembersInjector implements MembersInjector<UpdateAccountActivity> {
  private final Provider<UpdateAccountPresenter> presenterProvider;

  private final Provider<a1> spUtilsProvider;

  public UpdateAccountActivityMembersInjector(Provider<UpdateAccountPresenter> presenterProvider,
      Provider<a1> spUtilsProvider) {
    this.presenterProvider = presenterProvider;
    this.spUtilsProvider = spUtilsProvider;
  }

  public static MembersInjector<UpdateAccountActivity> create(
      Provider<UpdateAccountPresenter> presenterProvider,
      Provider<a1> spUtilsProvider) {
    return new UpdateAccountActivityMembersInjector(presenterProvider, spUtilsProvider);
  }

  @Override
  public void injectMembers(UpdateAccountActivity instance) {
    // Runs inside initInjector, so the presenter exists before initPresenter attaches the view.
    injectPresenter(instance, presenterProvider.get());
    injectSpUtils(instance, spUtilsProvider.get());
  }

  public static void injectPresenter(UpdateAccountActivity instance,
      UpdateAccountPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectSpUtils(UpdateAccountActivity instance, a1 spUtils) {
    instance.spUtils = spUtils;
  }
}
