/*
 * Gives a TradeFlowActivity its TradePresenter, the same presenter type AwardProfitActivity
 * receives: injectMembers takes one from the stored Provider, and the static setter assigns it to
 * the presenter field.
 */
package com.cymenix.app.income;

import com.cymenix.base_common.presenter4.TradePresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class TradeFlowActivity_MembersInjector implements MembersInjector<TradeFlowActivity> {
  private final Provider<TradePresenter> provider;

  public TradeFlowActivity_MembersInjector(Provider<TradePresenter> provider) {
    this.provider = provider;
  }

  public static MembersInjector<TradeFlowActivity> create(Provider<TradePresenter> provider) {
    return new TradeFlowActivity_MembersInjector(provider);
  }

  @Override
  public void injectMembers(TradeFlowActivity instance) {
    // There is one provider lookup per injected activity.
    injectProfitPresenter(instance, provider.get());
  }

  public static void injectProfitPresenter(TradeFlowActivity instance,
      TradePresenter profitPresenter) {
    instance.presenter = profitPresenter;
  }
}
