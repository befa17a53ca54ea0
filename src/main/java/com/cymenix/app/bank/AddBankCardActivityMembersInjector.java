/*
 * Dagger members injector that fills the presenter field of AddBankCardActivity with a
 * FormMapPresenter from its Provider. create wraps a provider, and injectMembers takes one
 * presenter from it and passes it to the static injectPresenter.
 */
package com.cymenix.app.bank;

import dagger.MembersInjector;

import com.cymenix.base_common.presenter.card.FormMapPresenter;

import javax.inject.Provider;

public final class AddBankCardActivityMembersInjector implements MembersInjector<AddBankCardActivity> {
  private final Provider<FormMapPresenter> presenterProvider;

  public AddBankCardActivityMembersInjector(Provider<FormMapPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AddBankCardActivity> create(Provider<FormMapPresenter> presenterProvider) {
    return new AddBankCardActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AddBankCardActivity instance) {
    // A presenter is requested from the provider on every injection, so whether activities share
    // one instance depends on how the provider is bound.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(AddBankCardActivity instance, FormMapPresenter presenter) {
    instance.presenter = presenter;
  }
}
