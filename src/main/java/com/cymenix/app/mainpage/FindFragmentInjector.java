/*
 * Fills FindFragment's presenter and utils fields. injectMembers draws one AccountPresenter and
 * one SPUtils from their providers, presenter first, and hands each value to its own static
 * setter. Other callers may also use those setters with ready values.
 */
package com.cymenix.app.mainpage;

import dagger.MembersInjector;

import com.blankj.utilcode.util.SPUtils;
import com.cymenix.base_common.presenter4.AccountPresenter;

import javax.inject.Provider;

/**
 * Injects the presenter and the SPUtils helper into FindFragment. Both fields are assigned directly and
 * must stay package-visible.
 */
public final class FindFragmentInjector implements MembersInjector<FindFragment> {
    /**
     * Each provider is asked exactly once per injectMembers call; the injector keeps no other
     * state between calls.
     */
    private final Provider<AccountPresenter> presenterProvider;
    private final Provider<SPUtils> utilProvider;

    public FindFragmentInjector(Provider<AccountPresenter> presenterProvider, Provider<SPUtils> utilProvider) {
        this.presenterProvider = presenterProvider;
        this.utilProvider = utilProvider;
    }

    public static MembersInjector<FindFragment> create(Provider<AccountPresenter> presenterProvider, Provider<SPUtils> utilProvider) {
        return new FindFragmentInjector(presenterProvider, utilProvider);
    }

    @Override
    public void injectMembers(FindFragment instance) {
        injectPresenter(instance, presenterProvider.get());
        injectUtil(instance, utilProvider.get());
    }

    public static void injectPresenter(FindFragment instance, AccountPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectUtil(FindFragment instance, SPUtils util) {
        // The SPUtils value is written to the field named utils.
        instance.utils = util;
    }
}
