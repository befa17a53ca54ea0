/*
 * Sets two fields on SaoMaChongZhiActivity from two providers: an OfflineQrPresenter into
 * orderPresenter and a MerchantConfig into appConfig. injectMembers fetches and assigns them one
 * after the other, presenter first, so both are set once the call returns.
 */
package com.cymenix.app.jiju_lingqu;

import com.cymenix.base_common.presenter6.OfflineQrPresenter;
import com.cymenix.private_lib.MerchantConfig;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SaoMaChongZhiActivityMembersInjector implements MembersInjector<SaoMaChongZhiActivity> {
  private final Provider<OfflineQrPresenter> orderPresenterProvider;
  private final Provider<MerchantConfig> appConfigProvider;

  /**
   * The first provider feeds orderPresenter and the second feeds appConfig. Their generic types
   * differ, so swapped arguments do not compile.
   */
  public SaoMaChongZhiActivityMembersInjector(Provider<OfflineQrPresenter> provider, Provider<MerchantConfig> provider2) {
    this.orderPresenterProvider = provider;
    this.appConfigProvider = provider2;
  }

  public static MembersInjector<SaoMaChongZhiActivity> create(Provider<OfflineQrPresenter> provider, Provider<MerchantConfig> provider2) {
    return new SaoMaChongZhiActivityMembersInjector(provider, provider2);
  }

  @Override
  public void injectMembers(SaoMaChongZhiActivity saoMaChongZhiActivity) {
    injectOrderPresenter(saoMaChongZhiActivity, this.orderPresenterProvider.get());
    injectAppConfig(saoMaChongZhiActivity, this.appConfigProvider.get());
  }

  public static void injectOrderPresenter(SaoMaChongZhiActivity saoMaChongZhiActivity, OfflineQrPresenter offlineQrPresenter) {
    saoMaChongZhiActivity.orderPresenter = offlineQrPresenter;
  }

  public static void injectAppConfig(SaoMaChongZhiActivity saoMaChongZhiActivity, MerchantConfig merchantConfig) {
    saoMaChongZhiActivity.appConfig = merchantConfig;
  }
}
