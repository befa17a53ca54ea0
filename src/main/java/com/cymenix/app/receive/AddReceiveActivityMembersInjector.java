/*
 * Fills the presenter field of an AddReceiveActivity with a PaymentPresenter taken from a
 * Provider. The provider is stored at construction, and each injectMembers call takes one instance
 * from it and hands it to the static injectPresenter.
 */
package com.cymenix.app.receive;

import com.cymenix.base_common.c.payment.PaymentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddReceiveActivityMembersInjector implements MembersInjector<AddReceiveActivity> {
  private final Provider<PaymentPresenter> provider;

  public AddReceiveActivityMembersInjector(Provider<PaymentPresenter> provider) {
    this.provider = provider;
  }

  public static MembersInjector<AddReceiveActivity> create(
      Provider<PaymentPresenter> provider) {
    return new AddReceiveActivityMembersInjector(provider);
  }

  @Override
  public void injectMembers(AddReceiveActivity instance) {
    // provider.get() is called again on every injection, so whether activities share one presenter
    // depends on the provider's scope.
    injectPresenter(instance, provider.get());
  }

  /**
   * Writes the field directly with whatever value it is given, null included.
   */
  public static void injectPresenter(AddReceiveActivity instance, PaymentPresenter presenter) {
    instance.presenter = presenter;
  }
}
