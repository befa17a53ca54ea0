package com.cymenix.app.upgrade;

import com.blankj.utilcode.util.SPUtils;
import com.cymenix.base_common.presenter6.MessagePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects the SPUtils helper first and the MessagePresenter second into a LoadAggrementActivity.
 */
public final class LoadAggrementMembersInjector implements MembersInjector<LoadAggrementActivity> {
  private final Provider<SPUtils> utilsProvider;

  private final Provider<MessagePresenter> serviceProvider;

  public LoadAggrementMembersInjector(Provider<SPUtils> utilsProvider,
      Provider<MessagePresenter> serviceProvider) {
    this.utilsProvider = utilsProvider;
    this.serviceProvider = serviceProvider;
  }

  public static MembersInjector<LoadAggrementActivity> create(
      Provider<SPUtils> utilsProvider, Provider<MessagePresenter> serviceProvider) {
    return new LoadAggrementMembersInjector(utilsProvider, serviceProvider);
  }

  @Override
  public void injectMembers(LoadAggrementActivity instance) {
    injectUtils(instance, utilsProvider.get());
    injectService(instance, serviceProvider.get());
  }

  public static void injectUtils(LoadAggrementActivity instance, SPUtils utils) {
    // The SPUtils helper is stored in the field named presenter, and the MessagePresenter goes into
    // aggrementPresenter.
    instance.presenter = utils;
  }

  public static void injectService(LoadAggrementActivity instance, MessagePresenter service) {
    instance.aggrementPresenter = service;
  }
}
