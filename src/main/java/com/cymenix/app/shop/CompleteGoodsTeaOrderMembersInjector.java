/*
 * Dagger members injector that fills the orderPresenter field of
 * CompleteGoodsTeaOrderBCSY2Activity. create wraps a presenter provider, and injectMembers asks
 * that provider for an instance on each call and hands it to the static setter. The setter writes
 * the field directly, so the field has to stay non-private and visible within the package.
 */
package com.cymenix.app.shop;

import dagger.MembersInjector;

import com.cymenix.base_common.presenter.impl.OrderPresenter;

import javax.inject.Provider;

public final class CompleteGoodsTeaOrderMembersInjector implements MembersInjector<CompleteGoodsTeaOrderBCSY2Activity> {
  private final Provider<OrderPresenter> blCompleteTeaOrderPresenterBCSY2Provider;

  public CompleteGoodsTeaOrderMembersInjector(Provider<OrderPresenter> blCompleteTeaOrderPresenterBCSY2Provider) {
    this.blCompleteTeaOrderPresenterBCSY2Provider = blCompleteTeaOrderPresenterBCSY2Provider;
  }

  public static MembersInjector<CompleteGoodsTeaOrderBCSY2Activity> create(Provider<OrderPresenter> blCompleteTeaOrderPresenterBCSY2Provider) {
    return new CompleteGoodsTeaOrderMembersInjector(blCompleteTeaOrderPresenterBCSY2Provider);
  }

  @Override
  public void injectMembers(CompleteGoodsTeaOrderBCSY2Activity instance) {
    injectBlCompleteTeaOrderPresenterBCSY2(instance, blCompleteTeaOrderPresenterBCSY2Provider.get());
  }

  /**
   * Static, so the field can be set from a presenter obtained elsewhere without building an
   * injector; it assigns without any null check.
   */
  public static void injectBlCompleteTeaOrderPresenterBCSY2(CompleteGoodsTeaOrderBCSY2Activity instance,
      OrderPresenter blCompleteTeaOrderPresenterBCSY2) {
    instance.orderPresenter = blCompleteTeaOrderPresenterBCSY2;
  }
}
