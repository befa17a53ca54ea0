/*
 * Gives IncomeActivity_New its IncomePresenter, SPUtils and MerchantConfig. injectMembers draws
 * one value from each provider in presenter, util, signer order and writes each through a static
 * setter. Those setters can also be called with ready values. A provider that throws leaves the
 * earlier fields already set.
 */
package com.cymenix.app.mainpage;

import dagger.MembersInjector;

import com.blankj.utilcode.util.SPUtils;
import com.cymenix.base_common.presenter4.IncomePresenter;
import com.cymenix.private_lib.MerchantConfig;

import javax.inject.Provider;

/**
 * Targets IncomeActivity_New. It injects the presenter, the SPUtils helper and MerchantConfig by direct
 * field assignment, so none of those fields may be private.
 */
public final class IncomeActivityNewInjector implements MembersInjector<IncomeActivity_New> {
    private final Provider<IncomePresenter> presenterProvider;
    private final Provider<SPUtils> utilProvider;
    /**
     * Supplies the MerchantConfig value that injectSigner stores on the activity.
     */
    private final Provider<MerchantConfig> signerProvider;

    public IncomeActivityNewInjector(Provider<IncomePresenter> presenterProvider, Provider<SPUtils> utilProvider, Provider<MerchantConfig> signerProvider) {
        this.presenterProvider = presenterProvider;
        this.utilProvider = utilProvider;
        this.signerProvider = signerProvider;
    }

    public static MembersInjector<IncomeActivity_New> create(Provider<IncomePresenter> presenterProvider, Provider<SPUtils> utilProvider, Provider<MerchantConfig> signerProvider) {
        return new IncomeActivityNewInjector(presenterProvider, utilProvider, signerProvider);
    }

    @Override
    public void injectMembers(IncomeActivity_New instance) {
        injectPresenter(instance, presenterProvider.get());
        injectUtil(instance, utilProvider.get());
        injectSigner(instance, signerProvider.get());
    }

    public static void injectPresenter(IncomeActivity_New instance, IncomePresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectUtil(IncomeActivity_New instance, SPUtils util) {
        // The SPUtils value goes into the field named resourceUtils.
        instance.resourceUtils = util;
    }

    public static void injectSigner(IncomeActivity_New instance, MerchantConfig signer) {
        // The MerchantConfig value goes into the field named idProvider.
        instance.idProvider = signer;
    }
}
