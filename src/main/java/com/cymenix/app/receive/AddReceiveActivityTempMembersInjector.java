/*
 * Fills the presenter field of an AddReceiveActivityTemp with a RebatePresenter from a Provider.
 * create or the constructor keeps the provider, and injectMembers fetches one instance per call
 * and passes it to the static injectPresenter.
 */
package com.cymenix.app.receive;

import com.cymenix.base_common.presenter6.RebatePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddReceiveActivityTempMembersInjector implements MembersInjector<AddReceiveActivityTemp> {
  private final Provider<RebatePresenter> provider;

  public AddReceiveActivityTempMembersInjector(Provider<RebatePresenter> provider) {
    this.provider = provider;
  }

  public static MembersInjector<AddReceiveActivityTemp> create(
      Provider<RebatePresenter> provider) {
    return new AddReceiveActivityTempMembersInjector(provider);
  }

  @Override
  public void injectMembers(AddReceiveActivityTemp instance) {
    // Asks the provider each time, so how many presenters exist follows the provider's scope, not
    // this class.
    injectPresenter(instance, provider.get());
  }

  /**
   * Static, so a presenter can be assigned without a provider; the value is stored as passed.
   */
  public static void injectPresenter(AddReceiveActivityTemp instance, RebatePresenter presenter) {
    instance.presenter = presenter;
  }
}
