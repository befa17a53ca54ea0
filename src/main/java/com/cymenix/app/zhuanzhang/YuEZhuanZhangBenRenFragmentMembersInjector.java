/*
 * Dagger members injector that fills the presenter field of YuEZhuanZhangBenRenFragment with an
 * AccountPresenter taken from the Provider it was built with. Each injectMembers call asks the
 * provider again, so whether instances are shared depends on that provider.
 */
package com.cymenix.app.zhuanzhang;

import dagger.MembersInjector;

import com.cymenix.base_common.account2.AccountPresenter;

import javax.inject.Provider;

public final class YuEZhuanZhangBenRenFragmentMembersInjector implements MembersInjector<YuEZhuanZhangBenRenFragment> {
  private final Provider<AccountPresenter> presenterProvider;

  public YuEZhuanZhangBenRenFragmentMembersInjector(Provider<AccountPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<YuEZhuanZhangBenRenFragment> create(
      Provider<AccountPresenter> presenterProvider) {
    return new YuEZhuanZhangBenRenFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(YuEZhuanZhangBenRenFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      YuEZhuanZhangBenRenFragment instance, AccountPresenter presenter) {
    // Writes the field directly, so the fragment's presenter field must stay non-private and in
    // this package.
    instance.presenter = presenter;
  }
}
