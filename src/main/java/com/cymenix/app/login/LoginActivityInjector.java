/*
 * Injects three dependencies into LoginActivity for Dagger: a VersionPresenter, an SPUtils
 * preferences helper and a MerchantConfig. Each comes from its own Provider, captured by create or
 * the constructor. injectMembers fetches one value from each Provider per call and assigns it
 * through a matching static setter. All three target fields are written directly, so they must
 * stay non-private within LoginActivity's package.
 */
package com.cymenix.app.login;

import com.blankj.utilcode.util.SPUtils;
import com.cymenix.base_common.login.VersionPresenter;
import com.cymenix.private_lib.MerchantConfig;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginActivityInjector implements MembersInjector<LoginActivity> {
  private final Provider<VersionPresenter> presenterProvider;

  private final Provider<SPUtils> prefsProvider;

  private final Provider<MerchantConfig> merchantConfigProvider;

  public LoginActivityInjector(
      Provider<VersionPresenter> presenterProvider,
      Provider<SPUtils> prefsProvider,
      Provider<MerchantConfig> merchantConfigProvider) {
    this.presenterProvider = presenterProvider;
    this.prefsProvider = prefsProvider;
    this.merchantConfigProvider = merchantConfigProvider;
  }

  public static MembersInjector<LoginActivity> create(
      Provider<VersionPresenter> presenterProvider,
      Provider<SPUtils> prefsProvider,
      Provider<MerchantConfig> merchantConfigProvider) {
    return new LoginActivityInjector(presenterProvider, prefsProvider, merchantConfigProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    // Fields are assigned in the order presenter, prefs, merchant config, and each Provider's get
    // runs once per call. If a Provider throws, the fields after it stay unset.
    injectPresenter(instance, presenterProvider.get());
    injectPrefs(instance, prefsProvider.get());
    injectMerchantConfig(instance, merchantConfigProvider.get());
  }

  public static void injectPresenter(
      LoginActivity instance, VersionPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectPrefs(LoginActivity instance, SPUtils prefs) {
    instance.prefs = prefs;
  }

  public static void injectMerchantConfig(
      LoginActivity instance, MerchantConfig merchantConfig) {
    instance.merchantConfig = merchantConfig;
  }
}
