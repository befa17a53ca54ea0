/*
 * Dagger members injector for PosterGalleryActivity, filling its two injected fields, dataSource
 * and presenter. injectMembers pulls one value from each provider per call and writes them through
 * the static helpers, dataSource first and then presenter. The helpers can also be called alone to
 * set just one field, and create wraps the constructor.
 */
package com.cymenix.app.share;

import dagger.MembersInjector;

import com.cymenix.base_common.share.PosterPresenter;
import com.cymenix.private_lib.MerchantConfig;

import javax.inject.Provider;

public final class PosterGalleryActivityInjector implements MembersInjector<PosterGalleryActivity> {
  private final Provider<MerchantConfig> dataSourceProvider;

  private final Provider<PosterPresenter> presenterProvider;

  public PosterGalleryActivityInjector(Provider<MerchantConfig> dataSourceProvider,
      Provider<PosterPresenter> presenterProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PosterGalleryActivity> create(
      Provider<MerchantConfig> dataSourceProvider, Provider<PosterPresenter> presenterProvider) {
    return new PosterGalleryActivityInjector(dataSourceProvider, presenterProvider);
  }

  @Override
  public void injectMembers(PosterGalleryActivity instance) {
    injectDataSource(instance, dataSourceProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectDataSource(PosterGalleryActivity instance, MerchantConfig dataSource) {
    instance.dataSource = dataSource;
  }

  public static void injectPresenter(PosterGalleryActivity instance,
      PosterPresenter presenter) {
    instance.presenter = presenter;
  }
}
