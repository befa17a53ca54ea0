/*
 * Sets the presenter field of a HuaBeiConsumeListActivity to a HuabeiHistoryPresenter obtained
 * from a Provider. The provider is kept from construction, and every injectMembers call fetches
 * one presenter and routes it through the static injectPresenter.
 */
package com.cymenix.app.receive;

import com.cymenix.base_common.c.payment.HuabeiHistoryPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HuaBeiConsumeListActivityMembersInjector implements MembersInjector<HuaBeiConsumeListActivity> {
  private final Provider<HuabeiHistoryPresenter> provider;

  public HuaBeiConsumeListActivityMembersInjector(Provider<HuabeiHistoryPresenter> provider) {
    this.provider = provider;
  }

  public static MembersInjector<HuaBeiConsumeListActivity> create(
      Provider<HuabeiHistoryPresenter> provider) {
    return new HuaBeiConsumeListActivityMembersInjector(provider);
  }

  @Override
  public void injectMembers(HuaBeiConsumeListActivity instance) {
    // Fetching at injection time means every injected activity triggers its own provider.get()
    // call.
    injectPresenter(instance, provider.get());
  }

  public static void injectPresenter(HuaBeiConsumeListActivity instance, HuabeiHistoryPresenter presenter) {
    // Assigns the field with no null check, replacing any earlier presenter.
    instance.presenter = presenter;
  }
}
