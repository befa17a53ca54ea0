/*
 * Loads one page of level-adjust records through ApiService and passes the CommonPage to the
 * attached LevelAdjustRecordView. loadRecords does nothing without an attached view. Otherwise it
 * shows loading, runs the request on the IO scheduler and delivers the page on the Android main
 * thread through a BaseObserver.
 */
package com.cymenix.base_common.c.leveladjust;

import com.cymenix.base_common.base2.ApiService;
import com.cymenix.base_common.base2.BaseObserver;
import com.cymenix.base_common.base2.BasePresenter;
import com.cymenix.base_common.model.base.CommonPage;
import com.cymenix.base_common.model.base.FormData;
import com.cymenix.base_common.model.dengjitiaozheng.RespDengJiTiaoZhengJiLuModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class LevelAdjustRecordPresenter extends BasePresenter {

    private ApiService api;

    @Inject
    public LevelAdjustRecordPresenter(ApiService api) {
        super();
        this.api = api;
    }

    public void loadRecords(FormData data) {
        if (view.get() != null) {
            // The view is captured here, so the callback targets this instance even if view.get()
            // later returns another one.
            final LevelAdjustRecordView m = (LevelAdjustRecordView) view.get();
            showLoading();
            api.getLevelAdjustRecords(data)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<CommonPage<RespDengJiTiaoZhengJiLuModel>>(m, disposables, isLoadingEnabled()) {
                        @Override
                        public void onSuccess(CommonPage<RespDengJiTiaoZhengJiLuModel> page) {
                            m.showRecords(page);
                        }
                    });
        }
    }
}
