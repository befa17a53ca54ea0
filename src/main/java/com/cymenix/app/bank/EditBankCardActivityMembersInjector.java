/*
 * Dagger members injector that fills the presenter field of EditBankCardActivity with a
 * BankCardPresenter from its Provider. create wraps a provider, and injectMembers takes one
 * presenter and passes it to the static injectPresenter.
 */
package com.cymenix.app.bank;

import dagger.MembersInjector;

import com.cymenix.base_common.presenter.card.BankCardPresenter;

import javax.inject.Provider;

public final class EditBankCardActivityMembersInjector implements MembersInjector<EditBankCardActivity> {
  private final Provider<BankCardPresenter> presenterProvider;

  public EditBankCardActivityMembersInjector(Provider<BankCardPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<EditBankCardActivity> create(Provider<BankCardPresenter> presenterProvider) {
    return new EditBankCardActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(EditBankCardActivity instance) {
    // The provider is asked on each injection, so the binding decides whether the presenter is
    // shared.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(EditBankCardActivity instance, BankCardPresenter presenter) {
    instance.presenter = presenter;
  }
}
