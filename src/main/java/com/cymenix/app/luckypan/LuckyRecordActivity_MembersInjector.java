/*
 * Injects an AwardRecordPresenter into the presenter field of a LuckyRecordActivity. The provider
 * is kept from create or the constructor. Each injectMembers call takes one presenter from it and
 * passes it to the static injectPresenter, which does nothing but assign the field.
 */
package com.cymenix.app.luckypan;

import dagger.MembersInjector;

import com.cymenix.base_common.luckypan.AwardRecordPresenter;

import javax.inject.Provider;

public final class LuckyRecordActivity_MembersInjector implements MembersInjector<LuckyRecordActivity> {
  private final Provider<AwardRecordPresenter> presenterProvider;

  public LuckyRecordActivity_MembersInjector(Provider<AwardRecordPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LuckyRecordActivity> create(
      Provider<AwardRecordPresenter> presenterProvider) {
    return new LuckyRecordActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(LuckyRecordActivity instance) {
    // The provider is asked again on each injection, so its scope decides whether separate
    // activities get the same presenter.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(LuckyRecordActivity instance, AwardRecordPresenter presenter) {
    instance.presenter = presenter;
  }
}
