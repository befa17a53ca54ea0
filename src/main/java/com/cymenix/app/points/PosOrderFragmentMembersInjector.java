/*
 * Supplies the JiJuOrderPresenter field of PosOrderFragment for Dagger. injectMembers draws one
 * presenter from the stored provider per call and passes it to the static injectPresenter, whose
 * only work is assigning the fragment's package-visible field.
 */
package com.cymenix.app.points;

import dagger.MembersInjector;

import com.cymenix.base_common.presenter.JiJuOrderPresenter;

import javax.inject.Provider;

public final class PosOrderFragmentMembersInjector implements MembersInjector<PosOrderFragment> {
  private final Provider<JiJuOrderPresenter> presenterProvider;

  public PosOrderFragmentMembersInjector(Provider<JiJuOrderPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PosOrderFragment> create(
      Provider<JiJuOrderPresenter> presenterProvider) {
    return new PosOrderFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PosOrderFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      PosOrderFragment instance, JiJuOrderPresenter presenter) {
    instance.presenter = presenter;
  }
}
