/*
 * Supplies JiJuTiJiaoDingDanActivity with its JiJuOrderPresenter. The provider given to create or
 * to the constructor is kept, and each injectMembers call pulls one value from it and stores it in
 * the activity's orderPresenter field.
 */
package com.cymenix.app.jiju_lingqu;

import com.cymenix.base_common.presenter5.JiJuOrderPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class JiJuTiJiaoDingDanActivityMembersInjector implements MembersInjector<JiJuTiJiaoDingDanActivity> {
  private final Provider<JiJuOrderPresenter> orderPresenterProvider;

  public JiJuTiJiaoDingDanActivityMembersInjector(Provider<JiJuOrderPresenter> provider) {
    this.orderPresenterProvider = provider;
  }

  public static MembersInjector<JiJuTiJiaoDingDanActivity> create(Provider<JiJuOrderPresenter> provider) {
    return new JiJuTiJiaoDingDanActivityMembersInjector(provider);
  }

  @Override
  public void injectMembers(JiJuTiJiaoDingDanActivity jiJuTiJiaoDingDanActivity) {
    // Nothing checks the provided value, so whatever the provider returns lands in the field.
    injectOrderPresenter(jiJuTiJiaoDingDanActivity, this.orderPresenterProvider.get());
  }

  public static void injectOrderPresenter(JiJuTiJiaoDingDanActivity jiJuTiJiaoDingDanActivity, JiJuOrderPresenter jiJuOrderPresenter) {
    jiJuTiJiaoDingDanActivity.orderPresenter = jiJuOrderPresenter;
  }
}
