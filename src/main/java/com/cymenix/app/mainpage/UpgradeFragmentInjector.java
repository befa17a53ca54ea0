/*
 * Builds an injector from two providers and fills an UpgradeFragment in one fixed order.
 * injectMembers asks the SPUtils provider first, then the AgreementPresenter provider, and passes
 * each value to its static setter.
 */
package com.cymenix.app.mainpage;

import com.blankj.utilcode.util.SPUtils;
import com.cymenix.base_common.presenter6.AgreementPresenter;

import javax.inject.Provider;

import dagger.MembersInjector;

/**
 * Injects the SPUtils instance into the cache field and the agreement presenter into presenter.
 */
public final class UpgradeFragmentInjector implements MembersInjector<UpgradeFragment> {
  private final Provider<SPUtils> utilsProvider;

  private final Provider<AgreementPresenter> configProvider;

  public UpgradeFragmentInjector(Provider<SPUtils> utilsProvider,
      Provider<AgreementPresenter> configProvider) {
    this.utilsProvider = utilsProvider;
    this.configProvider = configProvider;
  }

  public static MembersInjector<UpgradeFragment> create(Provider<SPUtils> utilsProvider,
      Provider<AgreementPresenter> configProvider) {
    return new UpgradeFragmentInjector(utilsProvider, configProvider);
  }

  @Override
  public void injectMembers(UpgradeFragment instance) {
    // The cache is set before the presenter. Each value is fetched once per injectMembers call.
    injectUtils(instance, utilsProvider.get());
    injectConfig(instance, configProvider.get());
  }

  /**
   * Public and static, so a caller holding an SPUtils can fill the field directly without a
   * provider.
   */
  public static void injectUtils(UpgradeFragment instance, SPUtils utils) {
    instance.cache = utils;
  }

  public static void injectConfig(UpgradeFragment instance, AgreementPresenter config) {
    instance.presenter = config;
  }
}
