/*
 * Injects an AccountRecordPresenter into a ShouYiMingXiActivity: the injector holds a Provider
 * from create or the constructor, and injectMembers takes one presenter from it and writes it to
 * the presenter field through the static setter.
 */
package com.cymenix.app.income;

import com.cymenix.base_common.presenter4.AccountRecordPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ShouYiMingXiActivity_MembersInjector implements MembersInjector<ShouYiMingXiActivity> {
  private final Provider<AccountRecordPresenter> provider;

  public ShouYiMingXiActivity_MembersInjector(Provider<AccountRecordPresenter> provider) {
    this.provider = provider;
  }

  public static MembersInjector<ShouYiMingXiActivity> create(
      Provider<AccountRecordPresenter> provider) {
    return new ShouYiMingXiActivity_MembersInjector(provider);
  }

  @Override
  public void injectMembers(ShouYiMingXiActivity instance) {
    // No null check is made; the provider's value is assigned as given.
    injectIncomeDetailPresenter(instance, provider.get());
  }

  public static void injectIncomeDetailPresenter(ShouYiMingXiActivity instance,
      AccountRecordPresenter incomeDetailPresenter) {
    instance.presenter = incomeDetailPresenter;
  }
}
