/*
 * Wires ZhangHaoZhuanZhangActivity with a BankPresenter and a MerchantConfig from two providers.
 * injectMembers sets presenter first and appConfig second. The activity's takeSuccess reads
 * appConfig for the app key and signing secret, and its views call presenter, so both must be in
 * place before those run.
 */
package com.cymenix.app.jiju_lingqu;

import com.cymenix.base_common.presenter6.BankPresenter;
import com.cymenix.private_lib.MerchantConfig;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ZhangHaoZhuanZhangActivityMembersInjector implements MembersInjector<ZhangHaoZhuanZhangActivity> {
  private final Provider<BankPresenter> presenterProvider;
  private final Provider<MerchantConfig> appConfigProvider;

  public ZhangHaoZhuanZhangActivityMembersInjector(Provider<BankPresenter> provider, Provider<MerchantConfig> provider2) {
    this.presenterProvider = provider;
    this.appConfigProvider = provider2;
  }

  public static MembersInjector<ZhangHaoZhuanZhangActivity> create(Provider<BankPresenter> provider, Provider<MerchantConfig> provider2) {
    return new ZhangHaoZhuanZhangActivityMembersInjector(provider, provider2);
  }

  @Override
  public void injectMembers(ZhangHaoZhuanZhangActivity zhangHaoZhuanZhangActivity) {
    injectPresenter(zhangHaoZhuanZhangActivity, this.presenterProvider.get());
    injectAppConfig(zhangHaoZhuanZhangActivity, this.appConfigProvider.get());
  }

  public static void injectAppConfig(ZhangHaoZhuanZhangActivity zhangHaoZhuanZhangActivity, MerchantConfig merchantConfig) {
    zhangHaoZhuanZhangActivity.appConfig = merchantConfig;
  }

  public static void injectPresenter(ZhangHaoZhuanZhangActivity zhangHaoZhuanZhangActivity, BankPresenter bankPresenter) {
    zhangHaoZhuanZhangActivity.presenter = bankPresenter;
  }
}
