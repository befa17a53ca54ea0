/*
 * Dagger members injector that supplies a ShopPresenter to the detailPresenter field of
 * GoodsTeaDetailPageActivityBCSY2. injectMembers takes one instance from the provider per call and
 * passes it to the static setter, which assigns the field directly.
 */
package com.cymenix.app.shop;

import dagger.MembersInjector;

import com.cymenix.base_common.presenter.impl.ShopPresenter;

import javax.inject.Provider;

public final class GoodsTeaDetailMembersInjector implements MembersInjector<GoodsTeaDetailPageActivityBCSY2> {
  private final Provider<ShopPresenter> blShopDetailPresenterBCSY2Provider;

  public GoodsTeaDetailMembersInjector(Provider<ShopPresenter> blShopDetailPresenterBCSY2Provider) {
    this.blShopDetailPresenterBCSY2Provider = blShopDetailPresenterBCSY2Provider;
  }

  public static MembersInjector<GoodsTeaDetailPageActivityBCSY2> create(Provider<ShopPresenter> blShopDetailPresenterBCSY2Provider) {
    return new GoodsTeaDetailMembersInjector(blShopDetailPresenterBCSY2Provider);
  }

  @Override
  public void injectMembers(GoodsTeaDetailPageActivityBCSY2 instance) {
    // Each call runs get() on the provider once; whether that yields a new or a shared presenter
    // depends on how the provider is bound.
    injectBlShopDetailPresenterBCSY2(instance, blShopDetailPresenterBCSY2Provider.get());
  }

  public static void injectBlShopDetailPresenterBCSY2(GoodsTeaDetailPageActivityBCSY2 instance,
      ShopPresenter blShopDetailPresenterBCSY2) {
    instance.detailPresenter = blShopDetailPresenterBCSY2;
  }
}
