/*
 * Places a DictPresenter, taken from the provider held since construction, into the filter
 * screen's presenter field; the field is package-private so this class can write it directly.
 */
package com.cymenix.app.trade;

import dagger.MembersInjector;

import com.cymenix.base_common.presenter.trade.DictPresenter;

import javax.inject.Provider;

public final class ShaiXuan_MyTrade_Activity_MembersInjector implements MembersInjector<ShaiXuan_MyTrade_Activity> {
  private final Provider<DictPresenter> presenterProvider;

  public ShaiXuan_MyTrade_Activity_MembersInjector(Provider<DictPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ShaiXuan_MyTrade_Activity> create(
      Provider<DictPresenter> presenterProvider) {
    return new ShaiXuan_MyTrade_Activity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ShaiXuan_MyTrade_Activity instance) {
    // The provider is asked once for each injection call.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ShaiXuan_MyTrade_Activity instance, DictPresenter presenter) {
    instance.presenter = presenter;
  }
}
