/*
 * Loads trade data for a screen implementing TradeView. It can load a paged list of trade items or
 * a plain text result. Both methods check for an attached view, call showLoading, and run the
 * ApiService call on the IO scheduler. They then deliver the outcome to the matching TradeView
 * callback on the Android main thread. Both share the inherited disposables and loading flag.
 */
package com.cymenix.base_common.presenter.trade;

import com.cymenix.base_common.base2.ApiService;
import com.cymenix.base_common.base2.BaseObserver;
import com.cymenix.base_common.base2.BasePresenter;
import com.cymenix.base_common.model.base.CommonPage;
import com.cymenix.base_common.model.base.FormData;
import com.cymenix.base_common.model.trade.RespTradeItemModel;

import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

public class TradePresenter extends BasePresenter {
    /**
     * Injected once and used by both request methods.
     */
    private ApiService api;

    @Inject
    public TradePresenter(ApiService api) {
        this.api = api;
    }

    /**
     * The page result arrives as a CommonPage, so the view receives the paging wrapper and not a
     * bare list.
     */
    public void loadTradePage(FormData data) {
        if (view.get() == null) {
            return;
        }
        // The attached view must implement TradeView; a different view type throws
        // ClassCastException.
        TradeView v = (TradeView) view.get();
        showLoading();

        api.getTradePage(data)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<CommonPage<RespTradeItemModel>>(v, disposables, isLoadingEnabled()) {
                    @Override
                    public void onSuccess(CommonPage<RespTradeItemModel> t) {
                        v.showTradePage(t);
                    }
                });
    }

    /**
     * Same flow as loadTradePage, except the server response is a String handed unchanged to
     * showTradeResult.
     */
    public void loadTradeText(FormData data) {
        if (view.get() == null) {
            return;
        }
        TradeView v = (TradeView) view.get();
        showLoading();

        api.getTradeText(data)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>(v, disposables, isLoadingEnabled()) {
                    // Only success is overridden; failures are left to BaseObserver.
                    @Override
                    public void onSuccess(String t) {
                        v.showTradeResult(t);
                    }
                });
    }
}
