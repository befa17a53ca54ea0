package com.cymenix.app.trade;

import b.g_2;

import com.cymenix.base_common.presenter.trade.TradePresenter;

import javax.inject.Provider;

/**
 * Sets the injected presenter field on MyTradeActivity from the given provider.
 */
public final class MyTradeActivity_MembersInjector implements g_2<MyTradeActivity> {
  private final Provider<TradePresenter> presenterProvider;

  public MyTradeActivity_MembersInjector(Provider<TradePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static g_2<MyTradeActivity> create(
      Provider<TradePresenter> presenterProvider) {
    return new MyTradeActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MyTradeActivity instance) {
    // Takes a fresh value from the provider every time members are injected.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(MyTradeActivity instance, TradePresenter presenter) {
    instance.presenter = presenter;
  }
}
