/*
 * Gives XinYongKaZhiFuActivity a WithdrawPresenter, fetched from the stored provider on each
 * injectMembers call and written straight into the activity's presenter field.
 */
package com.cymenix.app.jiju_lingqu;

import com.cymenix.base_common.presenter5.WithdrawPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class XinYongKaZhiFuActivityMembersInjector implements MembersInjector<XinYongKaZhiFuActivity> {
  private final Provider<WithdrawPresenter> presenterProvider;

  public XinYongKaZhiFuActivityMembersInjector(Provider<WithdrawPresenter> provider) {
    this.presenterProvider = provider;
  }

  public static MembersInjector<XinYongKaZhiFuActivity> create(Provider<WithdrawPresenter> provider) {
    return new XinYongKaZhiFuActivityMembersInjector(provider);
  }

  @Override
  public void injectMembers(XinYongKaZhiFuActivity xinYongKaZhiFuActivity) {
    // Each call asks the provider again, so injecting the same activity twice replaces the first
    // presenter with whatever the provider returns next.
    injectPresenter(xinYongKaZhiFuActivity, this.presenterProvider.get());
  }

  public static void injectPresenter(XinYongKaZhiFuActivity xinYongKaZhiFuActivity, WithdrawPresenter withdrawPresenter) {
    xinYongKaZhiFuActivity.presenter = withdrawPresenter;
  }
}
