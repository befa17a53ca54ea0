/*
 * Dagger members injector that fills the presenter field of YuEZhuanZhangTaRenFragment with a
 * WithdrawPresenter taken from the Provider it was built with. Each injectMembers call asks the
 * provider again, so whether instances are shared depends on that provider.
 */
package com.cymenix.app.zhuanzhang;

import dagger.MembersInjector;

import com.cymenix.base_common.account2.WithdrawPresenter;

import javax.inject.Provider;

public final class YuEZhuanZhangTaRenFragmentMembersInjector implements
    MembersInjector<YuEZhuanZhangTaRenFragment> {
  private final Provider<WithdrawPresenter> presenterProvider;

  public YuEZhuanZhangTaRenFragmentMembersInjector(
      Provider<WithdrawPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<YuEZhuanZhangTaRenFragment> create(
      Provider<WithdrawPresenter> presenterProvider) {
    return new YuEZhuanZhangTaRenFragmentMembersInjector(presenterProvider);
  }

  @Override public void injectMembers(YuEZhuanZhangTaRenFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(YuEZhuanZhangTaRenFragment instance,
      WithdrawPresenter presenter) {
    // Writes the field directly, so the fragment's presenter field must stay non-private and in
    // this package.
    instance.presenter = presenter;
  }
}
