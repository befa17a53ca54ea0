/*
 * Gives MainActivity its UpgradePresenter, SPUtils and MerchantConfig. injectMembers draws one
 * value from each provider in presenter, util, signer order and writes each through its static
 * setter. Callers can also use those setters directly with values that are already built.
 */
package com.cymenix.app.mainpage;

import dagger.MembersInjector;

import com.blankj.utilcode.util.SPUtils;
import com.cymenix.base_common.upgrade.UpgradePresenter;
import com.cymenix.private_lib.MerchantConfig;

import javax.inject.Provider;

/**
 * Injects UpgradePresenter, the SPUtils helper and MerchantConfig into MainActivity. The fields are
 * assigned directly, so they must stay package-visible.
 */
public final class MainActivityInjector implements MembersInjector<MainActivity> {
    private final Provider<UpgradePresenter> presenterProvider;
    private final Provider<SPUtils> utilProvider;
    /**
     * Supplies the MerchantConfig value that injectSigner stores in merchantConfig.
     */
    private final Provider<MerchantConfig> signerProvider;

    public MainActivityInjector(Provider<UpgradePresenter> presenterProvider, Provider<SPUtils> utilProvider, Provider<MerchantConfig> signerProvider) {
        this.presenterProvider = presenterProvider;
        this.utilProvider = utilProvider;
        this.signerProvider = signerProvider;
    }

    public static MembersInjector<MainActivity> create(Provider<UpgradePresenter> presenterProvider, Provider<SPUtils> utilProvider, Provider<MerchantConfig> signerProvider) {
        return new MainActivityInjector(presenterProvider, utilProvider, signerProvider);
    }

    @Override
    public void injectMembers(MainActivity instance) {
        injectPresenter(instance, presenterProvider.get());
        injectUtil(instance, utilProvider.get());
        // The signer is injected last, so a provider that throws here leaves presenter and utils
        // already set on the activity.
        injectSigner(instance, signerProvider.get());
    }

    public static void injectPresenter(MainActivity instance, UpgradePresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectUtil(MainActivity instance, SPUtils util) {
        // The SPUtils instance lands in the field named utils.
        instance.utils = util;
    }

    public static void injectSigner(MainActivity instance, MerchantConfig signer) {
        instance.merchantConfig = signer;
    }
}
