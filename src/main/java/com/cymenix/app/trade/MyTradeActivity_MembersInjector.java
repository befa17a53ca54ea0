/*
 * Places a TradePresenter, taken from the provider held since construction, into MyTradeActivity's
 * presenter field; the field is package-private so this class can set it directly.
 */
package com.cymenix.app.trade;

import dagger.MembersInjector;

import com.cymenix.base_common.presenter.trade.TradePresenter;

import javax.inject.Provider;

public final class MyTradeActivity_MembersInjector implements MembersInjector<MyTradeActivity> {
  private final Provider<TradePresenter> presenterProvider;

  public MyTradeActivity_MembersInjector(Provider<TradePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MyTradeActivity> create(
      Provider<TradePresenter> presenterProvider) {
    return new MyTradeActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MyTradeActivity instance) {
    // The provider is asked once for each injection.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(MyTradeActivity instance, TradePresenter presenter) {
    instance.presenter = presenter;
  }
}
