/*
 * Dagger members injector for MyPrivilegeActivity. injectMembers fetches one CdKeyPresenter from
 * the provider and assigns it to the activity's package-private presenter field, which this class
 * can reach because it shares that package.
 */
package com.cymenix.app.mypage;

import com.cymenix.base_common.presenter.account.CdKeyPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyPrivilegeActivityInjector implements MembersInjector<MyPrivilegeActivity> {
  private final Provider<CdKeyPresenter> presenterProvider;

  public MyPrivilegeActivityInjector(Provider<CdKeyPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MyPrivilegeActivity> create(
      Provider<CdKeyPresenter> presenterProvider) {
    return new MyPrivilegeActivityInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MyPrivilegeActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(MyPrivilegeActivity instance, CdKeyPresenter presenter) {
    instance.presenter = presenter;
  }
}
