/*
 * Supplies ContactUsActivity's cache field from a Dagger SPUtils provider. The injector reads the
 * provider once per injectMembers call and assigns the result through a static setter. The
 * activity's initData reads this cache, so injection must finish before initData runs.
 */
package com.cymenix.app.contractus;

import com.blankj.utilcode.util.SPUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContactUsActivityMembersInjector implements MembersInjector<ContactUsActivity> {
  private final Provider<SPUtils> cacheProvider;

  public ContactUsActivityMembersInjector(Provider<SPUtils> cacheProvider) {
    this.cacheProvider = cacheProvider;
  }

  public static MembersInjector<ContactUsActivity> create(Provider<SPUtils> cacheProvider) {
    return new ContactUsActivityMembersInjector(cacheProvider);
  }

  @Override
  public void injectMembers(ContactUsActivity instance) {
    injectCache(instance, cacheProvider.get());
  }

  public static void injectCache(ContactUsActivity instance, SPUtils cache) {
    instance.cache = cache;
  }
}
