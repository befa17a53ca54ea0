package com.cymenix.app.share;

import b.g_2;

import com.cymenix.private_lib.MerchantConfig;

import javax.inject.Provider;

/**
 * Injects the dataSource field of a PosterActivity, taking one value from the provider per
 * injectMembers call.
 */
public final class PosterActivityInjector implements g_2<PosterActivity> {
  private final Provider<MerchantConfig> dataSourceProvider;

  public PosterActivityInjector(Provider<MerchantConfig> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  public static g_2<PosterActivity> create(
      Provider<MerchantConfig> dataSourceProvider) {
    return new PosterActivityInjector(dataSourceProvider);
  }

  @Override
  public void injectMembers(PosterActivity instance) {
    injectDataSource(instance, dataSourceProvider.get());
  }

  public static void injectDataSource(PosterActivity instance, MerchantConfig dataSource) {
    instance.dataSource = dataSource;
  }
}
