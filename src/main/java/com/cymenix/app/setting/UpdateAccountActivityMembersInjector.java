/*
 * Sets the two @Inject fields of UpdateAccountActivity from stored Providers. injectMembers
 * fetches one value per provider and passes each to a static setter that writes the field
 * directly. The activity calls attachView, updatePassword and updateAccount on the presenter, so
 * injection has to finish before initPresenter runs.
 */
package com.cymenix.app.setting;

import dagger.MembersInjector;

import com.blankj.utilcode.util.SPUtils;
import com.cymenix.base_common.account.UpdateAccountPresenter;

import javax.inject.Provider;

public final class UpdateAccountActivityMembersInjector implements MembersInjector<UpdateAccountActivity> {
  private final Provider<UpdateAccountPresenter> presenterProvider;

  private final Provider<SPUtils> spUtilsProvider;

  public UpdateAccountActivityMembersInjector(Provider<UpdateAccountPresenter> presenterProvider,
      Provider<SPUtils> spUtilsProvider) {
    this.presenterProvider = presenterProvider;
    this.spUtilsProvider = spUtilsProvider;
  }

  public static MembersInjector<UpdateAccountActivity> create(
      Provider<UpdateAccountPresenter> presenterProvider,
      Provider<SPUtils> spUtilsProvider) {
    return new UpdateAccountActivityMembersInjector(presenterProvider, spUtilsProvider);
  }

  @Override
  public void injectMembers(UpdateAccountActivity instance) {
    // Each call draws new values from both providers, the presenter before SPUtils.
    injectPresenter(instance, presenterProvider.get());
    injectSpUtils(instance, spUtilsProvider.get());
  }

  public static void injectPresenter(UpdateAccountActivity instance,
      UpdateAccountPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectSpUtils(UpdateAccountActivity instance, SPUtils spUtils) {
    instance.spUtils = spUtils;
  }
}
