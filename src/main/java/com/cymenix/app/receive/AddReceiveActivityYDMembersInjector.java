/*
 * Gives an AddReceiveActivityYD its PaymentPresenter2 through a held Provider. injectMembers pulls
 * one presenter per call and delegates the field write to the static injectPresenter, which create
 * and the constructor do not touch.
 */
package com.cymenix.app.receive;

import com.cymenix.base_common.c.payment.PaymentPresenter2;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddReceiveActivityYDMembersInjector implements MembersInjector<AddReceiveActivityYD> {
  private final Provider<PaymentPresenter2> provider;

  public AddReceiveActivityYDMembersInjector(Provider<PaymentPresenter2> provider) {
    this.provider = provider;
  }

  public static MembersInjector<AddReceiveActivityYD> create(
      Provider<PaymentPresenter2> provider) {
    return new AddReceiveActivityYDMembersInjector(provider);
  }

  @Override
  public void injectMembers(AddReceiveActivityYD instance) {
    // Each call requests a presenter from the provider anew; sharing across activities depends
    // only on the provider's scope.
    injectPresenter(instance, provider.get());
  }

  /**
   * Plain field assignment, so a null presenter is stored without any check.
   */
  public static void injectPresenter(AddReceiveActivityYD instance, PaymentPresenter2 presenter) {
    instance.presenter = presenter;
  }
}
