/*
 * Dagger members injector that fills a CreditCardActivity's presenter field and its SPUtils field
 * (settingsStore) from two providers. injectMembers takes one value from each provider and assigns
 * them in order, presenter first. The static inject methods make the same assignments without a
 * provider.
 */
package com.cymenix.app.card;

import dagger.MembersInjector;

import com.blankj.utilcode.util.SPUtils;
import com.cymenix.base_common.card.presenter.CardManagePresenter;

import javax.inject.Provider;

public final class CreditCardActivity_MembersInjector implements MembersInjector<CreditCardActivity> {
        private final Provider<CardManagePresenter> presenterProvider;

  private final Provider<SPUtils> helperProvider;

  public CreditCardActivity_MembersInjector(Provider<CardManagePresenter> presenterProvider, Provider<SPUtils> helperProvider) {
      this.presenterProvider = presenterProvider;
      this.helperProvider = helperProvider;
      }

  public static MembersInjector<CreditCardActivity> create(Provider<CardManagePresenter> presenterProvider, Provider<SPUtils> helperProvider) {
      return new CreditCardActivity_MembersInjector(presenterProvider, helperProvider);
      }

  @Override
  public void injectMembers(CreditCardActivity instance) {
      injectPresenter(instance, presenterProvider.get());
      injectHelper(instance, helperProvider.get());
      }

  public static void injectPresenter(CreditCardActivity instance, CardManagePresenter presenter) {
      instance.creditCardPresenter = presenter;
      }

  /**
   * The value goes into settingsStore, not a field called helper. That field, like
   * creditCardPresenter, must not be private, or this same-package assignment would not compile.
   */
  public static void injectHelper(CreditCardActivity instance, SPUtils helper) {
      instance.settingsStore = helper;
      }
  }
