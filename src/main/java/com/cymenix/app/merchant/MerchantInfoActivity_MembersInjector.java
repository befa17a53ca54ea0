/*
 * Supplies a MerchantInfoActivity with its presenter. injectMembers asks the provider for a
 * MerchantInfoPresenter on each call and passes it to injectPresenter, which writes the activity's
 * presenter field directly.
 */
package com.cymenix.app.merchant;

import dagger.MembersInjector;

import com.cymenix.base_common.merchant.MerchantInfoPresenter;

import javax.inject.Provider;

public final class MerchantInfoActivity_MembersInjector implements MembersInjector<MerchantInfoActivity> {
  private final Provider<MerchantInfoPresenter> presenterProvider;

  public MerchantInfoActivity_MembersInjector(Provider<MerchantInfoPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MerchantInfoActivity> create(
      Provider<MerchantInfoPresenter> presenterProvider) {
    return new MerchantInfoActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MerchantInfoActivity instance) {
    // A fresh get() is made for every injection, so each activity instance receives whatever the
    // provider hands out at that moment.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      MerchantInfoActivity instance, MerchantInfoPresenter presenter) {
    instance.presenter = presenter;
  }
}
