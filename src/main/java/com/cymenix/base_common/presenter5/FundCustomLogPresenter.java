/*
 * Loads a page of RespZiDingYiGuLiJin_JiLu_Model records for a screen implementing
 * CustomFundRecordView. loadCustomLog returns early without a view, calls showLoading, and runs
 * getZiDingYiGuLiJinJiLuPage on the RxJava IO scheduler. It then hands the CommonPage to
 * showCustomRecords on the Android main thread.
 */
package com.cymenix.base_common.presenter5;

import com.cymenix.base_common.base2.ApiService;
import com.cymenix.base_common.base2.BaseObserver;
import com.cymenix.base_common.base2.BasePresenter;
import com.cymenix.base_common.model.base.CommonPage;
import com.cymenix.base_common.model.base.FormData;
import com.cymenix.base_common.model.jiju_model.RespZiDingYiGuLiJin_JiLu_Model;

import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

public class FundCustomLogPresenter extends BasePresenter {

    /**
     * Injected once and used only by loadCustomLog.
     */
    private ApiService api;

    @Inject
    public FundCustomLogPresenter(ApiService api) {
        this.api = api;
    }

    public void loadCustomLog(FormData form) {

        // With no view attached the request is skipped, since its result could not be shown.
        if (view.get() == null) {
            return;
        }
        // The attached view must implement CustomFundRecordView, or this cast throws
        // ClassCastException.
        CustomFundRecordView v = (CustomFundRecordView) view.get();
        showLoading();
        api.getZiDingYiGuLiJinJiLuPage(form)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<CommonPage<RespZiDingYiGuLiJin_JiLu_Model>>(v, disposables, isLoadingEnabled()) {
                    // Runs on the main thread because of observeOn; error handling is left to
                    // BaseObserver.
                    @Override
                    public void onSuccess(CommonPage<RespZiDingYiGuLiJin_JiLu_Model> respZiDingYiGuLiJin_jiLu_modelCommonPage) {
                        v.showCustomRecords(respZiDingYiGuLiJin_jiLu_modelCommonPage);
                    }
                });
    }
}
