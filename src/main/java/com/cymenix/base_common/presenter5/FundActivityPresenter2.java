/*
 * Loads fund and activity data for a view that must implement ActivityView: a page of
 * RespJiJuWithSnModel items, the list of activity types, and an activity description string. Each
 * method checks for an attached view, shows loading, runs its ApiService call on the IO scheduler
 * and passes the result to one ActivityView method on the main thread. The calls are independent
 * of each other, and each subscribes its own BaseObserver with the shared disposables.
 */
package com.cymenix.base_common.presenter5;

import com.cymenix.base_common.base2.ApiService;
import com.cymenix.base_common.base2.BaseObserver;
import com.cymenix.base_common.base2.BasePresenter;
import com.cymenix.base_common.model.base.CommonPage;
import com.cymenix.base_common.model.base.FormData;
import com.cymenix.base_common.model.jiju_model.RespHuoDongLeiXingModel;
import com.cymenix.base_common.model.jiju_model.RespJiJuWithSnModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

public class FundActivityPresenter2 extends BasePresenter {

    private ApiService apiService;

    @Inject
    public FundActivityPresenter2(ApiService apiService) {
        this.apiService = apiService;
    }

    public void loadFundPage(FormData formData) {
        // No attached view means no request. A view that is not an ActivityView makes the cast
        // throw ClassCastException.
        if (view.get() != null) {
            // Capturing the cast view in a local pins the callback to this instance for the life
            // of the request.
            ActivityView activityView = (ActivityView) view.get();
            showLoading();
            // The chain subscribes on Schedulers.io(), so the request leaves the calling thread;
            // onSuccess is observed on the main thread.
            apiService.getFundPage(formData)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<CommonPage<RespJiJuWithSnModel>>(activityView, disposables, isLoadingEnabled()) {
                        @Override
                        public void onSuccess(CommonPage<RespJiJuWithSnModel> data) {
                            // The page from getFundPage is delivered through showActivityPage, not
                            // through a fund-specific callback.
                            activityView.showActivityPage(data);
                        }
                    });
        }
    }

    public void loadActivityTypes(FormData formData) {
        if (view.get() != null) {
            ActivityView activityView = (ActivityView) view.get();
            showLoading();
            apiService.getActivityTypes(formData)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<List<RespHuoDongLeiXingModel>>(activityView, disposables, isLoadingEnabled()) {
                        @Override
                        public void onSuccess(List<RespHuoDongLeiXingModel> data) {
                            activityView.showActivityTypes(data);
                        }
                    });
        }
    }

    public void loadActivityDescription(FormData formData) {
        if (view.get() != null) {
            ActivityView activityView = (ActivityView) view.get();
            showLoading();
            apiService.getActivityDescription(formData)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<String>(activityView, disposables, isLoadingEnabled()) {
                        @Override
                        public void onSuccess(String data) {
                            // The description string is handed to showActivityError unchanged.
                            activityView.showActivityError(data);
                        }
                    });
        }
    }
}
