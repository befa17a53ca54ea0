/*
 * Injects a DictTradePresenter into a TradeProfitActivity: the injector keeps the Provider given
 * at creation, and each injectMembers call fetches a presenter and writes it into the activity's
 * presenter field via the static setter.
 */
package com.cymenix.app.income;

import com.cymenix.base_common.presenter4.DictTradePresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class TradeProfitActivity_MembersInjector implements MembersInjector<TradeProfitActivity> {
  private final Provider<DictTradePresenter> provider;

  public TradeProfitActivity_MembersInjector(Provider<DictTradePresenter> provider) {
    this.provider = provider;
  }

  public static MembersInjector<TradeProfitActivity> create(Provider<DictTradePresenter> provider) {
    return new TradeProfitActivity_MembersInjector(provider);
  }

  @Override
  public void injectMembers(TradeProfitActivity instance) {
    injectTradeProfitPresenter(instance, provider.get());
  }

  public static void injectTradeProfitPresenter(TradeProfitActivity instance,
      DictTradePresenter tradeProfitPresenter) {
    // This replaces any earlier value; no null check is made.
    instance.presenter = tradeProfitPresenter;
  }
}
