package com.cymenix.app.upgrade;

import com.blankj.utilcode.util.a1;
import com.cymenix.base_common.presenter6.MessagePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects the a1 helper first and the MessagePresenter second into a LoadAggrementActivity.
 */
public final class LoadAggrementMembersInjector implements MembersInjector<LoadAggrementActivity> {
  private final Provider<a1> utilsProvider;

  private final Provider<MessagePresenter> serviceProvider;

  public LoadAggrementMembersInjector(Provider<a1> utilsProvider,
      Provider<MessagePresenter> serviceProvider) {
    this.utilsProvider = utilsProvider;
    this.serviceProvider = serviceProvider;
  }

  public static MembersInjector<LoadAggrementActivity> create(
      Provider<a1> utilsProvider, Provider<MessagePresenter> serviceProvider) {
    return new LoadAggrementMembersInjector(utilsProvider, serviceProvider);
  }

  @Override
  public void injectMembers(LoadAggrementActivity instance) {
    injectUtils(instance, utilsProvider.get());
    injectService(instance, serviceProvider.get());
  }

  public static void injectUtils(LoadAggrementActivity instance, a1 utils) {
    // The a1 helper is stored in the field named presenter, and the MessagePresenter goes into
    // aggrementPresenter.
    instance.presenter = utils;
  }

  public static void injectService(LoadAggrementActivity instance, MessagePresenter service) {
    instance.aggrementPresenter = service;
  }
}
