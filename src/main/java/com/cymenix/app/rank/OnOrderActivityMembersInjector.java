/*
 * Injects two fields into an OnOrderActivity, a MemLevelPresenter into presenter and a
 * MerchantConfig into merchantConfig, each pulled from its own Provider when injectMembers runs.
 * The static helpers can also write either field on its own with a value built elsewhere.
 */
package com.cymenix.app.rank;

import dagger.MembersInjector;

import com.cymenix.base_common.rank.MemLevelPresenter;
import com.cymenix.private_lib.MerchantConfig;

import javax.inject.Provider;

public final class OnOrderActivityMembersInjector implements MembersInjector<OnOrderActivity> {
  private final Provider<MemLevelPresenter> providerProvider;

  private final Provider<MerchantConfig> privateLibProvider;

  public OnOrderActivityMembersInjector(Provider<MemLevelPresenter> providerProvider,
      Provider<MerchantConfig> privateLibProvider) {
    this.providerProvider = providerProvider;
    this.privateLibProvider = privateLibProvider;
  }

  public static MembersInjector<OnOrderActivity> create(
      Provider<MemLevelPresenter> providerProvider, Provider<MerchantConfig> privateLibProvider) {
    return new OnOrderActivityMembersInjector(providerProvider, privateLibProvider);
  }

  @Override
  public void injectMembers(OnOrderActivity instance) {
    // The presenter is set before the merchant config, and each provider is asked once per call; a
    // provider that throws leaves the later field unset.
    injectProvider(instance, providerProvider.get());
    injectPrivateLib(instance, privateLibProvider.get());
  }

  public static void injectProvider(OnOrderActivity instance, MemLevelPresenter provider) {
    instance.presenter = provider;
  }

  public static void injectPrivateLib(OnOrderActivity instance, MerchantConfig privateLib) {
    instance.merchantConfig = privateLib;
  }
}
