/*
 * Dagger members injector that gives a ShaiXuan_KaiTong_Activity its FilterPresenter: the Provider
 * passed to create is queried once per injectMembers call, and the result is assigned through the
 * static injectPresenter.
 */
package com.cymenix.app.jihuochaxun;

import dagger.MembersInjector;

import com.cymenix.base_common.presenter.activation.FilterPresenter;

import javax.inject.Provider;

public final class ShaiXuanKaiTongActivity_MembersInjector implements MembersInjector<ShaiXuan_KaiTong_Activity> {
    private final Provider<FilterPresenter> provider;

    public ShaiXuanKaiTongActivity_MembersInjector(Provider<FilterPresenter> provider) {
        this.provider = provider;
    }

    public static MembersInjector<ShaiXuan_KaiTong_Activity> create(Provider<FilterPresenter> provider) {
        return new ShaiXuanKaiTongActivity_MembersInjector(provider);
    }

    @Override
    public void injectMembers(ShaiXuan_KaiTong_Activity shaiXuan_KaiTong_Activity) {
        // Injection happens only when injectMembers is called; until then the activity's presenter
        // field keeps its default null.
        injectPresenter(shaiXuan_KaiTong_Activity, this.provider.get());
    }

    public static void injectPresenter(ShaiXuan_KaiTong_Activity shaiXuan_KaiTong_Activity, FilterPresenter filterPresenter) {
        shaiXuan_KaiTong_Activity.presenter = filterPresenter;
    }
}
