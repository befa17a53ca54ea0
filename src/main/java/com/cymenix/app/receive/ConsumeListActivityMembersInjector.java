/*
 * Puts a ReceiveHistoryPresenter into ConsumeListActivity's presenter field. The Provider passed
 * to create is stored, and injectMembers takes one presenter from it per call and writes it
 * through the static injectPresenter.
 */
package com.cymenix.app.receive;

import com.cymenix.base_common.c.payment.ReceiveHistoryPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConsumeListActivityMembersInjector implements MembersInjector<ConsumeListActivity> {
  private final Provider<ReceiveHistoryPresenter> provider;

  public ConsumeListActivityMembersInjector(Provider<ReceiveHistoryPresenter> provider) {
    this.provider = provider;
  }

  public static MembersInjector<ConsumeListActivity> create(
      Provider<ReceiveHistoryPresenter> provider) {
    return new ConsumeListActivityMembersInjector(provider);
  }

  @Override
  public void injectMembers(ConsumeListActivity instance) {
    // Each injection queries the provider again, so instance sharing is decided by the provider's
    // scope.
    injectPresenter(instance, provider.get());
  }

  /**
   * Callable on its own to set a presenter without a provider; the value is not checked.
   */
  public static void injectPresenter(ConsumeListActivity instance, ReceiveHistoryPresenter presenter) {
    instance.presenter = presenter;
  }
}
