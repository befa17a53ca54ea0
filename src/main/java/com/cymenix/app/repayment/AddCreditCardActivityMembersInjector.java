/*
 * Sets the presenter field of an AddCreditCardActivity to an AddCardPresenter obtained from a
 * Provider; the constructor and create only store the Provider, and nothing is fetched until
 * injectMembers runs.
 */
package com.cymenix.app.repayment;

import com.cymenix.base_common.presenter3.AddCardPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddCreditCardActivityMembersInjector implements MembersInjector<AddCreditCardActivity> {
  private final Provider<AddCardPresenter> presenterProvider;

  public AddCreditCardActivityMembersInjector(Provider<AddCardPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AddCreditCardActivity> create(
      Provider<AddCardPresenter> presenterProvider) {
    return new AddCreditCardActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AddCreditCardActivity instance) {
    // Calls get on every injection, so whether two activities share one presenter depends on how
    // the Provider is bound.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(AddCreditCardActivity instance, AddCardPresenter presenter) {
    instance.presenter = presenter;
  }
}
