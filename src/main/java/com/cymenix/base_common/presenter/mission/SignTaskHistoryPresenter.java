/*
 * Loads one page of sign-task history records and passes it to the attached SignTaskHistoryView.
 * The request runs on the io scheduler, and its result is delivered on the Android main thread.
 */
package com.cymenix.base_common.presenter.mission;

import com.cymenix.base_common.base2.ApiService;
import com.cymenix.base_common.base2.BaseObserver;
import com.cymenix.base_common.base2.BasePresenter;
import com.cymenix.base_common.model.base.CommonPage;
import com.cymenix.base_common.model.base.FormData;
import com.cymenix.base_common.model.mission.RespSignTaskHistoryModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

/**
 * description : 签到任务记录Presenter
 */

public class SignTaskHistoryPresenter extends BasePresenter{

    private ApiService service;

    @Inject
    public SignTaskHistoryPresenter(ApiService service) {
        this.service = service;
    }

    /**
     * Does nothing when no view is attached. Any paging values in the FormData reach
     * getSignTaskHistory unchanged, and the whole CommonPage is forwarded, so reading the page
     * contents is left to the view.
     */
    public void loadSignTaskHistory(FormData data){
        if(view.get() != null) {
            SignTaskHistoryView v = (SignTaskHistoryView) view.get();
            showLoading();
            service.getSignTaskHistory(data).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<CommonPage<RespSignTaskHistoryModel>>(v, disposables, isLoadingEnabled()) {
                        @Override
                        public void onSuccess(CommonPage<RespSignTaskHistoryModel> data) {
                            v.onSignTaskHistoryLoaded(data);
                        }
                    });
        }
    }

}
