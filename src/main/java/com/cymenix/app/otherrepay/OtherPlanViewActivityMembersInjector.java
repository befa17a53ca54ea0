/*
 * Dagger members injector that assigns an OtherPlanPresenter from a Provider to
 * OtherPlanViewActivity's presenter field, either via injectMembers or the static injectPresenter.
 */
package com.cymenix.app.otherrepay;

import com.cymenix.base_common.mvp.feature.OtherPlanPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OtherPlanViewActivityMembersInjector
    implements MembersInjector<OtherPlanViewActivity> {
  private final Provider<OtherPlanPresenter> presenterProvider;

  public OtherPlanViewActivityMembersInjector(Provider<OtherPlanPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<OtherPlanViewActivity> create(
      Provider<OtherPlanPresenter> presenterProvider) {
    return new OtherPlanViewActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(OtherPlanViewActivity instance) {
    // Delegates to injectPresenter so the assignment lives in one place; the provider is queried
    // on each call.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(OtherPlanViewActivity instance,
      OtherPlanPresenter presenter) {
    instance.presenter = presenter;
  }
}
