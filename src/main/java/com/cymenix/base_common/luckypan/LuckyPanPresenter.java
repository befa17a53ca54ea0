/*
 * Drives a LuckyPanPageView through three requests: the wheel's awards from FormData, a draw
 * result from FormData, and the list of drawn records from a ReqAwardRecordModel. Every method
 * uses the same two-step guard and calls showLoading. It then runs its ApiService call on the IO
 * scheduler and delivers the response on the Android main thread to the matching view callback.
 * The methods share no state beyond the view reference, disposables and loading flag. They can be
 * called in any order and may overlap.
 */
package com.cymenix.base_common.luckypan;

import com.cymenix.base_common.annotation.ActivityScope;
import com.cymenix.base_common.base2.ApiService;
import com.cymenix.base_common.base2.BaseObserver;
import com.cymenix.base_common.base2.BasePresenter;
import com.cymenix.base_common.contract.luckypan.LuckyPanPageView;
import com.cymenix.base_common.model.base.FormData;
import com.cymenix.base_common.model.luckypan.ReqAwardRecordModel;
import com.cymenix.base_common.model.luckypan.RespLuckyGuysRecordModel;
import com.cymenix.base_common.model.luckypan.RespLuckyPanAwardModel;
import com.cymenix.base_common.model.luckypan.RespLuckyResultModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

/**
 * Serves LuckyPanPageView screens. Each fetch method starts one request, and its subscription is added
 * to the shared disposables.
 */
@ActivityScope
public class LuckyPanPresenter extends BasePresenter {

    /**
     * Set once by the injected constructor and used by all three fetch methods.
     */
    private ApiService apiService;

    @Inject
    public LuckyPanPresenter(ApiService apiService) {
        this.apiService = apiService;
    }

    /**
     * 获取抽奖盘奖项
     */
    public void fetchPanAward(FormData formData) {
        // Guards the view field before dereferencing it, then the referent. A null at either step
        // skips both showLoading and the request.
        if (view == null) return;
        LuckyPanPageView luckyPanView = (LuckyPanPageView) view.get();
        if (luckyPanView == null) return;
        showLoading();
        apiService.getLuckyPanAward(formData)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<RespLuckyPanAwardModel>(luckyPanView, disposables, isLoadingEnabled()) {
                    @Override
                    public void onSuccess(RespLuckyPanAwardModel luckyPanAward) {
                        luckyPanView.showPanAward(luckyPanAward);
                    }
                });
    }

    /**
     * 抽奖操作
     */
    public void fetchLuckyResult(FormData formData) {
        if (view == null) return;
        LuckyPanPageView luckyPanView = (LuckyPanPageView) view.get();
        if (luckyPanView == null) return;
        showLoading();
        // Each call issues a new draw request. Nothing here blocks a second call while one is in
        // flight, so repeated calls give overlapping requests and callbacks.
        apiService.getLuckyResult(formData)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<RespLuckyResultModel>(luckyPanView, disposables, isLoadingEnabled()) {
                    @Override
                    public void onSuccess(RespLuckyResultModel respLuckyResult) {
                        luckyPanView.showLuckyResult(respLuckyResult);
                    }
                });
    }

    /**
     * 获取抽奖人员
     */
    public void fetchGuysRecords(ReqAwardRecordModel awardRecordModel) {
        if (view == null) return;
        LuckyPanPageView luckyPanView = (LuckyPanPageView) view.get();
        if (luckyPanView == null) return;
        showLoading();
        apiService.getLuckyGuysRecords(awardRecordModel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<RespLuckyGuysRecordModel>>(luckyPanView, disposables, isLoadingEnabled()) {
                    @Override
                    public void onSuccess(List<RespLuckyGuysRecordModel> luckyGuys) {
                        luckyPanView.showGuysRecords(luckyGuys);
                    }
                });
    }
}
