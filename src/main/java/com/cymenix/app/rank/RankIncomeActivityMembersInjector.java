/*
 * Injects a RankIncomeActivity with an IncomePresenter and an SPUtils instance, each read from its
 * own Provider during injectMembers and stored by a static helper that writes one field. The
 * presenter field is filled before settings, and either helper can be called directly with a value
 * built elsewhere.
 */
package com.cymenix.app.rank;

import dagger.MembersInjector;

import com.blankj.utilcode.util.SPUtils;
import com.cymenix.base_common.rank.IncomePresenter;

import javax.inject.Provider;

public final class RankIncomeActivityMembersInjector implements MembersInjector<RankIncomeActivity> {
  private final Provider<IncomePresenter> providerProvider;

  private final Provider<SPUtils> utilProvider;

  public RankIncomeActivityMembersInjector(Provider<IncomePresenter> providerProvider,
      Provider<SPUtils> utilProvider) {
    this.providerProvider = providerProvider;
    this.utilProvider = utilProvider;
  }

  public static MembersInjector<RankIncomeActivity> create(
      Provider<IncomePresenter> providerProvider, Provider<SPUtils> utilProvider) {
    return new RankIncomeActivityMembersInjector(providerProvider, utilProvider);
  }

  @Override
  public void injectMembers(RankIncomeActivity instance) {
    // Both providers are asked again on each injection, so a provider that returns new objects
    // gives each activity its own pair.
    injectProvider(instance, providerProvider.get());
    injectUtil(instance, utilProvider.get());
  }

  public static void injectProvider(RankIncomeActivity instance, IncomePresenter provider) {
    instance.presenter = provider;
  }

  /**
   * The field is named settings but takes an SPUtils value, so renaming either side breaks this direct
   * write.
   */
  public static void injectUtil(RankIncomeActivity instance, SPUtils util) {
    instance.settings = util;
  }
}
