/*
 * Supplies WoDeJiJuFragment with a UserPresenter and an SPUtils helper for Dagger. injectMembers
 * pulls one value from each provider and passes it to the matching static method, which assigns it
 * directly to a fragment field, so neither field may be private.
 */
package com.cymenix.app.jiju_guanli;

import com.blankj.utilcode.util.SPUtils;
import com.cymenix.base_common.presenter5.UserPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class WoDeJiJuFragmentMembersInjector implements MembersInjector<WoDeJiJuFragment> {
  private final Provider<UserPresenter> presenterProvider;

  private final Provider<SPUtils> helperProvider;

  public WoDeJiJuFragmentMembersInjector(
      Provider<UserPresenter> presenterProvider, Provider<SPUtils> helperProvider) {
    this.presenterProvider = presenterProvider;
    this.helperProvider = helperProvider;
  }

  public static MembersInjector<WoDeJiJuFragment> create(
      Provider<UserPresenter> presenterProvider, Provider<SPUtils> helperProvider) {
    return new WoDeJiJuFragmentMembersInjector(presenterProvider, helperProvider);
  }

  @Override
  public void injectMembers(WoDeJiJuFragment instance) {
    // The presenter is set before the helper, and both are in place when injectMembers returns.
    injectPresenter(instance, presenterProvider.get());
    injectHelper(instance, helperProvider.get());
  }

  public static void injectPresenter(
      WoDeJiJuFragment instance, UserPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectHelper(
      WoDeJiJuFragment instance, SPUtils helper) {
    // The helper is stored in the fragment field named sharedPrefs.
    instance.sharedPrefs = helper;
  }
}
