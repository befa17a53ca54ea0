/*
 * Loads pages of account records and Sx in/out summaries through ApiService and shows them on an
 * AccountRecordView. Both methods check for an attached view, call showLoading, run the request on
 * the I/O scheduler and deliver the result on the Android main thread.
 */
package com.cymenix.base_common.presenter4;

import com.cymenix.base_common.base2.ApiService;
import com.cymenix.base_common.base2.BaseObserver;
import com.cymenix.base_common.base2.BasePresenter;
import com.cymenix.base_common.model.base.CommonPage;
import com.cymenix.base_common.model.base.FormData;
import com.cymenix.base_common.model.income.RespZhangHu_0_Model;
import com.cymenix.base_common.model.income.Resp_SX_In_Out_Model;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class AccountRecordPresenter extends BasePresenter {

    private ApiService api;

    @Inject
    public AccountRecordPresenter(ApiService api) {
        this.api = api;
    }

    public void loadAccountRecords(FormData queryData) {
        // Nothing happens when no view is attached; an attached view must implement
        // AccountRecordView or the cast below throws.
        if (view.get() != null) {
            final AccountRecordView v = (AccountRecordView) view.get();
            showLoading();
            api.getAccountRecords(queryData)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<CommonPage<RespZhangHu_0_Model>>(v, disposables, isLoadingEnabled()) {
                        @Override
                        public void onSuccess(CommonPage<RespZhangHu_0_Model> page) {
                            v.showAccountRecords(page);
                        }
                    });
        }
    }

    /**
     * Same flow as loadAccountRecords, with the Resp_SX_In_Out_Model result going to showSxInOut.
     */
    public void loadSxInOut(FormData summaryData) {
        if (view.get() != null) {
            final AccountRecordView v = (AccountRecordView) view.get();
            showLoading();
            api.getSxInOut(summaryData)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<Resp_SX_In_Out_Model>(v, disposables, isLoadingEnabled()) {
                        @Override
                        public void onSuccess(Resp_SX_In_Out_Model model) {
                            v.showSxInOut(model);
                        }
                    });
        }
    }
}
