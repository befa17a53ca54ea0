/*
 * Sets the StatPresenter of a ShouYiTongJi_0_Fragment: injectMembers draws one presenter from the
 * Provider kept since construction and passes it to the static setter, which assigns the
 * fragment's presenter field.
 */
package com.cymenix.app.income;

import com.cymenix.base_common.presenter4.StatPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ShouYiTongJi_0_Fragment_MembersInjector implements MembersInjector<ShouYiTongJi_0_Fragment> {
  private final Provider<StatPresenter> provider;

  public ShouYiTongJi_0_Fragment_MembersInjector(Provider<StatPresenter> provider) {
    this.provider = provider;
  }

  public static MembersInjector<ShouYiTongJi_0_Fragment> create(
      Provider<StatPresenter> provider) {
    return new ShouYiTongJi_0_Fragment_MembersInjector(provider);
  }

  @Override
  public void injectMembers(ShouYiTongJi_0_Fragment instance) {
    injectShouYiTongJiPresenter(instance, provider.get());
  }

  public static void injectShouYiTongJiPresenter(ShouYiTongJi_0_Fragment instance,
      StatPresenter shouYiTongJiPresenter) {
    // This overwrites any presenter the fragment already holds, so injecting twice leaves only the
    // second one.
    instance.presenter = shouYiTongJiPresenter;
  }
}
