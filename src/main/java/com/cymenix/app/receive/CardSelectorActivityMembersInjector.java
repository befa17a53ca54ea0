/*
 * Supplies CardSelectorActivity with a CardDetailPresenter drawn from a Provider. The constructor
 * or create keeps the provider, and injectMembers gets one presenter per call and writes it
 * through the static injectPresenter into the activity's presenter field.
 */
package com.cymenix.app.receive;

import com.cymenix.base_common.card.presenter.CardDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CardSelectorActivityMembersInjector implements MembersInjector<CardSelectorActivity> {
  private final Provider<CardDetailPresenter> provider;

  public CardSelectorActivityMembersInjector(Provider<CardDetailPresenter> provider) {
    this.provider = provider;
  }

  public static MembersInjector<CardSelectorActivity> create(
      Provider<CardDetailPresenter> provider) {
    return new CardSelectorActivityMembersInjector(provider);
  }

  @Override
  public void injectMembers(CardSelectorActivity instance) {
    // A fresh provider.get() on every call means reuse of one presenter depends on the provider's
    // scope.
    injectPresenter(instance, provider.get());
  }

  public static void injectPresenter(CardSelectorActivity instance,
      CardDetailPresenter presenter) {
    // Overwrites any presenter already in the field; nothing is checked for null.
    instance.presenter = presenter;
  }
}
