/*
 * Fetches one other user's upgrade information and shows it on the attached OtherUserInfoView. The
 * request runs on the IO scheduler, the reply is observed on the main thread, and BaseObserver
 * passes only a success to showOtherUserInfo.
 */
package com.cymenix.base_common.presenter6;

import com.cymenix.base_common.base2.ApiService;
import com.cymenix.base_common.base2.BaseObserver;
import com.cymenix.base_common.base2.BasePresenter;
import com.cymenix.base_common.model.upgrade.ReqOtherUpUserInfoModel;
import com.cymenix.base_common.model.upgrade.RespOtherUpUserInfoModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class OtherUserInfoPresenter extends BasePresenter {
    private ApiService api;

    @Inject
    public OtherUserInfoPresenter(ApiService api) {
        this.api = api;
    }

    public void loadOtherUserInfo(ReqOtherUpUserInfoModel model) {
        // If no view is attached nothing is requested. Otherwise the view must implement
        // OtherUserInfoView or the cast throws ClassCastException.
        if ((this.view.get()) != null) {
            OtherUserInfoView m = (OtherUserInfoView) this.view.get();
            this.showLoading();
            this.api.getOtherUpUserInfo(model)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<RespOtherUpUserInfoModel>(m, this.disposables, this.isLoadingEnabled()) {
                        @Override
                        public void onSuccess(RespOtherUpUserInfoModel response) {
                            m.showOtherUserInfo(response);
                        }
                    });
        }
    }
}
