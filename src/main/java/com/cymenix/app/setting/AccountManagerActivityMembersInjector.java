/*
 * Fills the two injected fields of AccountManagerActivity: the constructor keeps one Provider per
 * dependency, and injectMembers pulls a value from each and hands it to the matching static
 * setter, which writes the activity's field directly.
 */
package com.cymenix.app.setting;

import dagger.MembersInjector;

import com.blankj.utilcode.util.SPUtils;
import com.cymenix.base_common.account.LoginPresenter;

import javax.inject.Provider;

public final class AccountManagerActivityMembersInjector implements MembersInjector<AccountManagerActivity> {
  private final Provider<SPUtils> spUtilsProvider;

  private final Provider<LoginPresenter> presenterProvider;

  public AccountManagerActivityMembersInjector(Provider<SPUtils> spUtilsProvider,
      Provider<LoginPresenter> presenterProvider) {
    this.spUtilsProvider = spUtilsProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AccountManagerActivity> create(
      Provider<SPUtils> spUtilsProvider, Provider<LoginPresenter> presenterProvider) {
    return new AccountManagerActivityMembersInjector(spUtilsProvider, presenterProvider);
  }

  @Override
  public void injectMembers(AccountManagerActivity instance) {
    // get() is called on every injection, so each activity receives whatever its provider yields
    // at that moment; SPUtils is set before the presenter.
    injectSpUtils(instance, spUtilsProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectSpUtils(AccountManagerActivity instance, SPUtils spUtils) {
    instance.spUtils = spUtils;
  }

  public static void injectPresenter(AccountManagerActivity instance, LoginPresenter presenter) {
    instance.presenter = presenter;
  }
}
