/*
 * Dagger members injector for ProfileActivity. injectMembers takes one UserPresenter and one
 * MerchantConfig from their providers and writes them, presenter first, into the activity's
 * package-private fields. Each static inject method sets one field, so it can also be called on
 * its own with a ready-made value.
 */
package com.cymenix.app.mypage;

import com.cymenix.base_common.presenter.account.UserPresenter;
import com.cymenix.private_lib.MerchantConfig;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfileActivityInjector implements MembersInjector<ProfileActivity> {
  private final Provider<UserPresenter> presenterProvider;

  /**
   * Provides the config whose app key and secret ProfileActivity uses when signing avatar uploads.
   */
  private final Provider<MerchantConfig> credentialsProvider;

  public ProfileActivityInjector(
      Provider<UserPresenter> presenterProvider,
      Provider<MerchantConfig> credentialsProvider) {
    this.presenterProvider = presenterProvider;
    this.credentialsProvider = credentialsProvider;
  }

  public static MembersInjector<ProfileActivity> create(
      Provider<UserPresenter> presenterProvider,
      Provider<MerchantConfig> credentialsProvider) {
    return new ProfileActivityInjector(presenterProvider, credentialsProvider);
  }

  @Override
  public void injectMembers(ProfileActivity instance) {
    injectPresenter(instance, presenterProvider.get());
    injectCredentials(instance, credentialsProvider.get());
  }

  public static void injectPresenter(ProfileActivity instance, UserPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectCredentials(ProfileActivity instance, MerchantConfig credentials) {
    instance.credentials = credentials;
  }
}
