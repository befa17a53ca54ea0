/*
 * Dagger members injector that fills the presenter field of BankCardShowActivity with a
 * CardPresenter from its Provider. create wraps a provider, and injectMembers takes one presenter
 * from it and hands it to the static injectPresenter.
 */
package com.cymenix.app.bank;

import dagger.MembersInjector;

import com.cymenix.base_common.presenter.card.CardPresenter;

import javax.inject.Provider;

public final class BankCardShowActivityMembersInjector implements MembersInjector<BankCardShowActivity> {
  private final Provider<CardPresenter> presenterProvider;

  public BankCardShowActivityMembersInjector(Provider<CardPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BankCardShowActivity> create(Provider<CardPresenter> presenterProvider) {
    return new BankCardShowActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BankCardShowActivity instance) {
    // Each call asks the provider again, so the binding decides whether the presenter is new or
    // shared.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(BankCardShowActivity instance, CardPresenter presenter) {
    instance.presenter = presenter;
  }
}
