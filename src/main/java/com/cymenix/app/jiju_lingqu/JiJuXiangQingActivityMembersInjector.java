/*
 * Hands JiJuXiangQingActivity a ClaimPresenter. injectMembers asks the stored provider for one and
 * passes it to injectPresenter, which sets the activity's presenter field.
 */
package com.cymenix.app.jiju_lingqu;

import com.cymenix.base_common.presenter5.ClaimPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class JiJuXiangQingActivityMembersInjector implements MembersInjector<JiJuXiangQingActivity> {
  private final Provider<ClaimPresenter> presenterProvider;

  public JiJuXiangQingActivityMembersInjector(Provider<ClaimPresenter> provider) {
    this.presenterProvider = provider;
  }

  public static MembersInjector<JiJuXiangQingActivity> create(Provider<ClaimPresenter> provider) {
    return new JiJuXiangQingActivityMembersInjector(provider);
  }

  @Override
  public void injectMembers(JiJuXiangQingActivity jiJuXiangQingActivity) {
    injectPresenter(jiJuXiangQingActivity, this.presenterProvider.get());
  }

  /**
   * Because it is static, the same assignment can be made with a presenter built outside the
   * provider.
   */
  public static void injectPresenter(JiJuXiangQingActivity jiJuXiangQingActivity, ClaimPresenter claimPresenter) {
    jiJuXiangQingActivity.presenter = claimPresenter;
  }
}
