/*
 * Dagger members injector for PosAlipayOrderListActivity that fills two fields: the
 * AlipayOrderPresenter, and the MerchantConfig stored as privateHelper. Both providers are fixed
 * at construction. injectMembers draws one value from each provider and passes it to the matching
 * static setter.
 */
package com.cymenix.app.pos_alipay;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.cymenix.base_common.alipay.presenter.AlipayOrderPresenter;
import com.cymenix.private_lib.MerchantConfig;

/**
 * Dagger members injector that sets the presenter and merchant settings fields of
 * PosAlipayOrderListActivity.
 */
public final class PosAlipayOrderListActivityMembersInjector implements MembersInjector<PosAlipayOrderListActivity> {
    private final Provider<AlipayOrderPresenter> presenterProvider;

    private final Provider<MerchantConfig> privateHelperProvider;

    public PosAlipayOrderListActivityMembersInjector(Provider<AlipayOrderPresenter> presenterProvider,
            Provider<MerchantConfig> privateHelperProvider) {
        this.presenterProvider = presenterProvider;
        this.privateHelperProvider = privateHelperProvider;
    }

    public static MembersInjector<PosAlipayOrderListActivity> create(Provider<AlipayOrderPresenter> presenterProvider,
            Provider<MerchantConfig> privateHelperProvider) {
        return new PosAlipayOrderListActivityMembersInjector(presenterProvider, privateHelperProvider);
    }

    @Override
    public void injectMembers(PosAlipayOrderListActivity instance) {
        // The presenter is assigned before the merchant settings. Each static setter can also be
        // called alone to set just its own field.
        injectPresenter(instance, presenterProvider.get());
        injectPrivateHelper(instance, privateHelperProvider.get());
    }

    public static void injectPresenter(PosAlipayOrderListActivity instance, AlipayOrderPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectPrivateHelper(PosAlipayOrderListActivity instance, MerchantConfig privateHelper) {
        instance.privateHelper = privateHelper;
    }
}
