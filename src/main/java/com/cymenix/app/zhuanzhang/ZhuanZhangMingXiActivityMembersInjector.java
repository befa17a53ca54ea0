/*
 * Dagger members injector that fills the presenter field of ZhuanZhangMingXiActivity with a
 * ZhuanZhangPresenter taken from the Provider it was built with. Each injectMembers call asks the
 * provider again, so whether instances are shared depends on that provider.
 */
package com.cymenix.app.zhuanzhang;

import dagger.MembersInjector;

import com.cymenix.base_common.account2.ZhuanZhangPresenter;

import javax.inject.Provider;

public final class ZhuanZhangMingXiActivityMembersInjector implements MembersInjector<ZhuanZhangMingXiActivity> {
  private final Provider<ZhuanZhangPresenter> presenterProvider;

  public ZhuanZhangMingXiActivityMembersInjector(Provider<ZhuanZhangPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ZhuanZhangMingXiActivity> create(
      Provider<ZhuanZhangPresenter> presenterProvider) {
    return new ZhuanZhangMingXiActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ZhuanZhangMingXiActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ZhuanZhangMingXiActivity instance,
      ZhuanZhangPresenter presenter) {
    // Writes the field directly, so the activity's presenter field must stay non-private and in
    // this package.
    instance.presenter = presenter;
  }
}
