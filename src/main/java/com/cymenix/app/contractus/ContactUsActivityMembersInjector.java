package com.cymenix.app.contractus;

import com.blankj.utilcode.util.a1;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Copies the cache into a ContactUsActivity; its contact fields are read from that cache in
 * initData.
 */
public final class ContactUsActivityMembersInjector implements MembersInjector<ContactUsActivity> {
  private final Provider<a1> cacheProvider;

  public ContactUsActivityMembersInjector(Provider<a1> cacheProvider) {
    this.cacheProvider = cacheProvider;
  }

  public static MembersInjector<ContactUsActivity> create(Provider<a1> cacheProvider) {
    return new ContactUsActivityMembersInjector(cacheProvider);
  }

  @Override
  public void injectMembers(ContactUsActivity instance) {
    // Asks the cache provider once per injected activity.
    injectCache(instance, cacheProvider.get());
  }

  public static void injectCache(ContactUsActivity instance, a1 cache) {
    instance.cache = cache;
  }
}
