/*
 * Dagger members injector for CreditCardFragment. It fills the presenter field and the preference
 * utility field from two providers. create wraps both providers, and injectMembers reads one value
 * from each provider on every call and assigns it through the static helpers.
 */
package com.cymenix.app.cardpackage;

import dagger.MembersInjector;

import com.blankj.utilcode.util.SPUtils;
import com.cymenix.base_common.presenter.repay.RepayCardPresenter;

import javax.inject.Provider;

public final class CreditCardFragmentMembersInjector implements MembersInjector<CreditCardFragment> {

    private final Provider<RepayCardPresenter> presenterProvider;
    private final Provider<SPUtils> spUtilsProvider;

    public CreditCardFragmentMembersInjector(Provider<RepayCardPresenter> presenterProvider,
                                             Provider<SPUtils> spUtilsProvider) {
        this.presenterProvider = presenterProvider;
        this.spUtilsProvider = spUtilsProvider;

    }

    public static MembersInjector<CreditCardFragment> create(Provider<RepayCardPresenter> presenterProvider, Provider<SPUtils> spUtilsProvider) {
        return new CreditCardFragmentMembersInjector(presenterProvider, spUtilsProvider);
    }

    @Override
    public void injectMembers(CreditCardFragment instance) {
        // The presenter is assigned before spUtils. Each get() happens per injection, so sharing
        // between fragments depends on each provider's scope.
        injectPresenter(instance, presenterProvider.get());
        injectSpUtils(instance, spUtilsProvider.get());
    }

    /**
     * Direct field writes like this one only work because both fragment fields are package-private
     * and this class is in the same package.
     */
    public static void injectPresenter(CreditCardFragment instance, RepayCardPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectSpUtils(CreditCardFragment instance, SPUtils spUtils) {
        instance.spUtils = spUtils;
    }
}
