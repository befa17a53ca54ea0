/*
 * Fills the presenter field of ChuXuKaZhiFuActivity with a WithdrawPresenter from the stored
 * provider. create wraps a provider, and injectMembers fetches a value and hands it to the static
 * setter.
 */
package com.cymenix.app.jiju_lingqu;

import com.cymenix.base_common.presenter5.WithdrawPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChuXuKaZhiFuActivityMembersInjector implements MembersInjector<ChuXuKaZhiFuActivity> {
  private final Provider<WithdrawPresenter> presenterProvider;

  public ChuXuKaZhiFuActivityMembersInjector(Provider<WithdrawPresenter> provider) {
    this.presenterProvider = provider;
  }

  public static MembersInjector<ChuXuKaZhiFuActivity> create(Provider<WithdrawPresenter> provider) {
    return new ChuXuKaZhiFuActivityMembersInjector(provider);
  }

  @Override
  public void injectMembers(ChuXuKaZhiFuActivity chuXuKaZhiFuActivity) {
    // get() runs on every injection, so the provider's scoping decides whether activities share
    // one presenter.
    injectPresenter(chuXuKaZhiFuActivity, this.presenterProvider.get());
  }

  public static void injectPresenter(ChuXuKaZhiFuActivity chuXuKaZhiFuActivity, WithdrawPresenter withdrawPresenter) {
    chuXuKaZhiFuActivity.presenter = withdrawPresenter;
  }
}
