/*
 * Makes the withdrawal requests through ApiService: listing cards, setting the pay password and
 * submitting an extract, each reported to a WithdrawView. All three follow one flow: check for an
 * attached view, call showLoading, send the request on the I/O scheduler and deliver the result on
 * the Android main thread. The presenter imposes no order among these calls, so any sequence is
 * left to the caller.
 */
package com.cymenix.base_common.presenter4;

import com.cymenix.base_common.base2.ApiService;
import com.cymenix.base_common.base2.BaseObserver;
import com.cymenix.base_common.base2.BasePresenter;
import com.cymenix.base_common.model.base.CommonResult;
import com.cymenix.base_common.model.base.FormData;
import com.cymenix.base_common.model.card.CardModel;
import com.cymenix.base_common.model.income.ExtractData;
import com.cymenix.base_common.model.upgrade.PayPasswordData;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

public class WithdrawPresenter extends BasePresenter {

    private ApiService api;

    @Inject
    public WithdrawPresenter(ApiService api) {
        this.api = api;
    }

    public void loadCards(FormData queryData) {
        // Nothing is loaded without an attached view; an attached view must implement WithdrawView
        // or the cast throws.
        if (view.get() != null) {
            final WithdrawView v = (WithdrawView) view.get();
            showLoading();
            api.getCardList(queryData)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<List<CardModel>>(v, disposables, isLoadingEnabled()) {
                        @Override
                        public void onSuccess(List<CardModel> models) {
                            v.showCards(models);
                        }
                    });
        }
    }

    /**
     * The server reply is passed to showPayPasswordResult as a raw String and is not parsed here.
     */
    public void setPayPassword(PayPasswordData payPasswordData) {
        if (view.get() != null) {
            final WithdrawView v = (WithdrawView) view.get();
            showLoading();
            api.setPayPassword(payPasswordData)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<String>(v, disposables, isLoadingEnabled()) {
                        @Override
                        public void onSuccess(String s) {
                            v.showPayPasswordResult(s);
                        }
                    });
        }
    }

    /**
     * Unlike setPayPassword, the reply is a CommonResult and goes whole to showExtractResult.
     */
    public void submitExtract(ExtractData data) {
        if (view.get() != null) {
            final WithdrawView v = (WithdrawView) view.get();
            showLoading();
            api.submitExtract(data)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<CommonResult>(v, disposables, isLoadingEnabled()) {
                        @Override
                        public void onSuccess(CommonResult result) {
                            v.showExtractResult(result);
                        }
                    });
        }
    }
}
