/*
 * Sets the activity's presenter field from a Provider, with one get on each injectMembers call.
 * create wraps the provider in a new injector, and injectPresenter assigns the field directly,
 * which works because the field is package-visible and this class shares the activity's package.
 */
package com.cymenix.app.laoyonghugulijin;

import dagger.MembersInjector;

import com.cymenix.base_common.paytype.PayTypePresenter;

import javax.inject.Provider;

public final class LaoYongHuGuLiJinActivityMembersInjector implements MembersInjector<LaoYongHuGuLiJinActivity> {
  private final Provider<PayTypePresenter> presenterProvider;

  public LaoYongHuGuLiJinActivityMembersInjector(Provider<PayTypePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LaoYongHuGuLiJinActivity> create(
      Provider<PayTypePresenter> presenterProvider) {
    return new LaoYongHuGuLiJinActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(LaoYongHuGuLiJinActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      LaoYongHuGuLiJinActivity instance, PayTypePresenter presenter) {
    instance.presenter = presenter;
  }
}
