/*
 * Dagger members injector for PosterActivity that sets its single injected field, dataSource.
 * injectMembers takes a MerchantConfig from the provider on every call and hands it to the static
 * injectDataSource, which writes the field; create only wraps the constructor.
 */
package com.cymenix.app.share;

import dagger.MembersInjector;

import com.cymenix.private_lib.MerchantConfig;

import javax.inject.Provider;

public final class PosterActivityInjector implements MembersInjector<PosterActivity> {
  private final Provider<MerchantConfig> dataSourceProvider;

  public PosterActivityInjector(Provider<MerchantConfig> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  public static MembersInjector<PosterActivity> create(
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
