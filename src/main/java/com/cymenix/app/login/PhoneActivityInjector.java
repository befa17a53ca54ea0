/*
 * Gives PhoneActivity its TokenPresenter. The injector keeps one Provider, and each injectMembers
 * call fetches an instance and stores it in the activity's presenter field via the static
 * injectPresenter. Other injection code can also call injectPresenter with an existing instance.
 */
package com.cymenix.app.login;

import com.cymenix.base_common.login.TokenPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PhoneActivityInjector implements MembersInjector<PhoneActivity> {
  private final Provider<TokenPresenter> presenterProvider;

  public PhoneActivityInjector(Provider<TokenPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PhoneActivity> create(
      Provider<TokenPresenter> presenterProvider) {
    return new PhoneActivityInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PhoneActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      PhoneActivity instance, TokenPresenter presenter) {
    instance.presenter = presenter;
  }
}
