/*
 * Dagger members injector for MyAuthPageActivity. injectMembers takes one AuthorizationPresenter
 * from the provider and writes it into the activity's package-private presenter field, which this
 * class can reach because it shares that package.
 */
package com.cymenix.app.mypage;

import com.cymenix.base_common.login.AuthorizationPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyAuthPageActivityInjector implements MembersInjector<MyAuthPageActivity> {
  private final Provider<AuthorizationPresenter> presenterProvider;

  public MyAuthPageActivityInjector(Provider<AuthorizationPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MyAuthPageActivity> create(
      Provider<AuthorizationPresenter> presenterProvider) {
    return new MyAuthPageActivityInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MyAuthPageActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      MyAuthPageActivity instance, AuthorizationPresenter presenter) {
    instance.presenter = presenter;
  }
}
