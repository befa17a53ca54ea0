/*
 * Assigns a LingQuPresenter from the held provider to JiJuLingQuActivity's presenter field each
 * time injectMembers runs.
 */
package com.cymenix.app.jiju_lingqu;

import com.cymenix.base_common.presenter5.LingQuPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class JiJuLingQuActivityMembersInjector implements MembersInjector<JiJuLingQuActivity> {
  private final Provider<LingQuPresenter> presenterProvider;

  public JiJuLingQuActivityMembersInjector(Provider<LingQuPresenter> provider) {
    this.presenterProvider = provider;
  }

  public static MembersInjector<JiJuLingQuActivity> create(Provider<LingQuPresenter> provider) {
    return new JiJuLingQuActivityMembersInjector(provider);
  }

  @Override
  public void injectMembers(JiJuLingQuActivity jiJuLingQuActivity) {
    injectPresenter(jiJuLingQuActivity, this.presenterProvider.get());
  }

  /**
   * Writes the field directly, so presenter in the activity must stay visible to this package. It
   * can also be called on its own with a presenter built elsewhere.
   */
  public static void injectPresenter(JiJuLingQuActivity jiJuLingQuActivity, LingQuPresenter lingQuPresenter) {
    jiJuLingQuActivity.presenter = lingQuPresenter;
  }
}
