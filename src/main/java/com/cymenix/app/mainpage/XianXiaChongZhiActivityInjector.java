/*
 * Fills a XianXiaChongZhiActivity from two Providers: presenter gets an OfflinePresenter and
 * signer gets a MerchantConfig. The constructor takes the presenter provider first, and
 * injectMembers keeps that order, fetching one value from each provider per call.
 */
package com.cymenix.app.mainpage;

import com.cymenix.base_common.presenter6.OfflinePresenter;
import com.cymenix.private_lib.MerchantConfig;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class XianXiaChongZhiActivityInjector implements MembersInjector<XianXiaChongZhiActivity> {
  private final Provider<OfflinePresenter> configProvider;

  private final Provider<MerchantConfig> privateProvider;

  public XianXiaChongZhiActivityInjector(Provider<OfflinePresenter> configProvider,
      Provider<MerchantConfig> privateProvider) {
    this.configProvider = configProvider;
    this.privateProvider = privateProvider;
  }

  public static MembersInjector<XianXiaChongZhiActivity> create(
      Provider<OfflinePresenter> configProvider, Provider<MerchantConfig> privateProvider) {
    return new XianXiaChongZhiActivityInjector(configProvider, privateProvider);
  }

  @Override
  public void injectMembers(XianXiaChongZhiActivity instance) {
    // The presenter is assigned before signer. A caller of create must pass the providers in the
    // same order as the constructor, because both are typed Providers and a swap of these two
    // types would not compile only when the types differ.
    injectConfig(instance, configProvider.get());
    injectPrivateData(instance, privateProvider.get());
  }

  /**
   * Public and static, so a caller can set the presenter alone with a value it already holds.
   */
  public static void injectConfig(XianXiaChongZhiActivity instance, OfflinePresenter config) {
    instance.presenter = config;
  }

  /**
   * Stored as signer; this field must stay visible to this package.
   */
  public static void injectPrivateData(XianXiaChongZhiActivity instance, MerchantConfig privateData) {
    instance.signer = privateData;
  }
}
