/*
 * Dagger members injector for PosOrderListActivity. It takes a MemPointPresenter provider and a
 * MerchantConfig provider, and puts one value from each into the activity's fields on every
 * injectMembers call.
 */
package com.cymenix.app.pos;

import dagger.MembersInjector;

import com.cymenix.base_common.pos.presenter.MemPointPresenter;
import com.cymenix.private_lib.MerchantConfig;

import javax.inject.Provider;

public final class PosOrderListActivityMembersInjector implements MembersInjector<PosOrderListActivity> {
  private final Provider<MemPointPresenter> presenterProvider;

  private final Provider<MerchantConfig> serviceProvider;

  public PosOrderListActivityMembersInjector(Provider<MemPointPresenter> presenterProvider, Provider<MerchantConfig> serviceProvider) {
    this.presenterProvider = presenterProvider;
    this.serviceProvider = serviceProvider;
  }

  public static MembersInjector<PosOrderListActivity> create(Provider<MemPointPresenter> presenterProvider, Provider<MerchantConfig> serviceProvider) {
    return new PosOrderListActivityMembersInjector(presenterProvider, serviceProvider);
  }

  @Override
  public void injectMembers(PosOrderListActivity instance) {
    injectPresenter(instance, presenterProvider.get());
    injectService(instance, serviceProvider.get());
  }

  public static void injectPresenter(PosOrderListActivity instance, MemPointPresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * The MerchantConfig goes into the field named memberService, which initData reads for the app
   * key.
   */
  public static void injectService(PosOrderListActivity instance, MerchantConfig service) {
    instance.memberService = service;
  }
}
