/*
 * Injects the AccountRecordPresenter that ZhangHu_0_Fragment uses for its paged record list:
 * injectMembers takes one presenter from the stored Provider, and the static setter assigns it to
 * the fragment's presenter field.
 */
package com.cymenix.app.income;

import com.cymenix.base_common.presenter4.AccountRecordPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ZhangHu_0_Fragment_MembersInjector implements MembersInjector<ZhangHu_0_Fragment> {
  private final Provider<AccountRecordPresenter> provider;

  public ZhangHu_0_Fragment_MembersInjector(Provider<AccountRecordPresenter> provider) {
    this.provider = provider;
  }

  public static MembersInjector<ZhangHu_0_Fragment> create(
      Provider<AccountRecordPresenter> provider) {
    return new ZhangHu_0_Fragment_MembersInjector(provider);
  }

  @Override
  public void injectMembers(ZhangHu_0_Fragment instance) {
    injectIncomeDetailPresenter(instance, provider.get());
  }

  public static void injectIncomeDetailPresenter(ZhangHu_0_Fragment instance,
      AccountRecordPresenter incomeDetailPresenter) {
    // ShouYiMingXiActivity receives the same presenter type; each target gets whatever its own
    // provider returns.
    instance.presenter = incomeDetailPresenter;
  }
}
