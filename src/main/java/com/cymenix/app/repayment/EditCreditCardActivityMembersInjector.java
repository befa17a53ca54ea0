/*
 * Sets the presenter field of EditCreditCardActivity to a CardBindPresenter fetched from a stored
 * Provider each time injectMembers runs; injectPresenter does the assignment and can be used
 * without the Provider.
 */
package com.cymenix.app.repayment;

import com.cymenix.base_common.presenter3.CardBindPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditCreditCardActivityMembersInjector implements MembersInjector<EditCreditCardActivity> {
  private final Provider<CardBindPresenter> presenterProvider;

  public EditCreditCardActivityMembersInjector(Provider<CardBindPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<EditCreditCardActivity> create(
      Provider<CardBindPresenter> presenterProvider) {
    return new EditCreditCardActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(EditCreditCardActivity instance) {
    // A new get per call means a second injection may put in a different presenter, depending on
    // the Provider's scope.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(EditCreditCardActivity instance,
      CardBindPresenter presenter) {
    instance.presenter = presenter;
  }
}
