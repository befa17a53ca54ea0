/*
 * Dagger members injector for MemPointDetailListActivity that sets two fields from two providers,
 * a MerchantConfig and a MemPointListPresenter. injectMembers fetches each value from its provider
 * and assigns it through the matching static setter, always config first and presenter second.
 */
package com.cymenix.app.shop;

import dagger.MembersInjector;

import com.cymenix.base_common.presenter.impl.MemPointListPresenter;
import com.cymenix.private_lib.MerchantConfig;

import javax.inject.Provider;

public final class MemPointDetailListMembersInjector implements MembersInjector<MemPointDetailListActivity> {
  private final Provider<MerchantConfig> configProvider;

  private final Provider<MemPointListPresenter> bc_sy_1PresenterProvider;

  public MemPointDetailListMembersInjector(Provider<MerchantConfig> configProvider,
      Provider<MemPointListPresenter> bc_sy_1PresenterProvider) {
    this.configProvider = configProvider;
    this.bc_sy_1PresenterProvider = bc_sy_1PresenterProvider;
  }

  public static MembersInjector<MemPointDetailListActivity> create(
      Provider<MerchantConfig> configProvider,
      Provider<MemPointListPresenter> bc_sy_1PresenterProvider) {
    return new MemPointDetailListMembersInjector(configProvider, bc_sy_1PresenterProvider);
  }

  @Override
  public void injectMembers(MemPointDetailListActivity instance) {
    // Config is injected before the presenter, and each provider's get() runs once per
    // injectMembers call.
    injectConfig(instance, configProvider.get());
    injectBl_sy_1Presenter(instance, bc_sy_1PresenterProvider.get());
  }

  public static void injectConfig(MemPointDetailListActivity instance, MerchantConfig config) {
    // The MerchantConfig is stored in the field named tatProvider; the activity has no field
    // called config.
    instance.tatProvider = config;
  }

  /**
   * The parameter name differs from the field name it assigns; the field is memPointPresenter.
   */
  public static void injectBl_sy_1Presenter(MemPointDetailListActivity instance,
      MemPointListPresenter bc_sy_1Presenter) {
    instance.memPointPresenter = bc_sy_1Presenter;
  }
}
