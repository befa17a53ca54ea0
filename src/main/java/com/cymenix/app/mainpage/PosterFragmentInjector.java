/*
 * Fills two fields of a PosterFragment from two Providers: dataSource gets a MerchantConfig and
 * presenter gets a PosterPresenter. injectMembers asks each provider once per call, then passes
 * the value to the static setter for that field.
 */
package com.cymenix.app.mainpage;

import com.cymenix.base_common.share.PosterPresenter;
import com.cymenix.private_lib.MerchantConfig;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class PosterFragmentInjector implements MembersInjector<PosterFragment> {
  private final Provider<MerchantConfig> privateProvider;

  private final Provider<PosterPresenter> shareProvider;

  public PosterFragmentInjector(Provider<MerchantConfig> privateProvider,
      Provider<PosterPresenter> shareProvider) {
    this.privateProvider = privateProvider;
    this.shareProvider = shareProvider;
  }

  public static MembersInjector<PosterFragment> create(Provider<MerchantConfig> privateProvider,
      Provider<PosterPresenter> shareProvider) {
    return new PosterFragmentInjector(privateProvider, shareProvider);
  }

  @Override
  public void injectMembers(PosterFragment instance) {
    // The MerchantConfig is stored before the presenter. Each field has its own setter, so either
    // one can be set alone.
    injectPrivateData(instance, privateProvider.get());
    injectShareData(instance, shareProvider.get());
  }

  public static void injectPrivateData(PosterFragment instance, MerchantConfig privateData) {
    instance.dataSource = privateData;
  }

  public static void injectShareData(PosterFragment instance, PosterPresenter shareData) {
    instance.presenter = shareData;
  }
}
