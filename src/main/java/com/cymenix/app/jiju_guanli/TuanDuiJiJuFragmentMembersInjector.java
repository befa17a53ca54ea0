/*
 * Injects a TeamDetailPresenter into TuanDuiJiJuFragment for Dagger. injectMembers asks the
 * provider for a presenter on each call and passes it to the static injectPresenter, which sets
 * the fragment's presenter field.
 */
package com.cymenix.app.jiju_guanli;

import com.cymenix.base_common.presenter5.TeamDetailPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class TuanDuiJiJuFragmentMembersInjector
    implements MembersInjector<TuanDuiJiJuFragment> {
  private final Provider<TeamDetailPresenter> provider;

  public TuanDuiJiJuFragmentMembersInjector(Provider<TeamDetailPresenter> provider) {
    this.provider = provider;
  }

  public static MembersInjector<TuanDuiJiJuFragment> create(
      Provider<TeamDetailPresenter> provider) {
    return new TuanDuiJiJuFragmentMembersInjector(provider);
  }

  @Override
  public void injectMembers(TuanDuiJiJuFragment instance) {
    injectPresenter(instance, provider.get());
  }

  public static void injectPresenter(
      TuanDuiJiJuFragment instance, TeamDetailPresenter presenter) {
    // Direct assignment from this class means the fragment's presenter field must not be private.
    instance.presenter = presenter;
  }
}
