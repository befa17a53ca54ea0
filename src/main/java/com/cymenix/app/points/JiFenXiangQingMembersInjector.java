/*
 * Dagger members injector that fills the presenter field of JiFenXiangQingActivity. The
 * constructor, or create, keeps a Provider of PointsDetailPresenter. Each injectMembers call takes
 * one value from get() and hands it to the static injectPresenter, which only assigns the field.
 */
package com.cymenix.app.points;

import dagger.MembersInjector;

import com.cymenix.base_common.presenter.PointsDetailPresenter;

import javax.inject.Provider;

public final class JiFenXiangQingMembersInjector
    implements MembersInjector<JiFenXiangQingActivity> {
  private final Provider<PointsDetailPresenter> presenterProvider;

  public JiFenXiangQingMembersInjector(Provider<PointsDetailPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<JiFenXiangQingActivity> create(
      Provider<PointsDetailPresenter> presenterProvider) {
    return new JiFenXiangQingMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(JiFenXiangQingActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      JiFenXiangQingActivity instance, PointsDetailPresenter presenter) {
    instance.presenter = presenter;
  }
}
