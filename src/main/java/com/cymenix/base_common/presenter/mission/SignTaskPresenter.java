/*
 * Submits a sign task and loads a paged list of sign tasks through ApiService, passing each result
 * to the attached SignTaskView. Both methods show loading, subscribe on the io scheduler and
 * observe on the Android main thread. The submission result arrives as a CommonResult object, not
 * a plain string.
 */
package com.cymenix.base_common.presenter.mission;

import com.cymenix.base_common.base2.ApiService;
import com.cymenix.base_common.base2.BaseObserver;
import com.cymenix.base_common.base2.BasePresenter;
import com.cymenix.base_common.model.base.CommonPage;
import com.cymenix.base_common.model.base.CommonResult;
import com.cymenix.base_common.model.base.FormData;
import com.cymenix.base_common.model.mission.RespSignTaskModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

/**
 * description : 签到任务Presenter
 */
public class SignTaskPresenter extends BasePresenter{

    private ApiService service;

    @Inject
    public SignTaskPresenter(ApiService service) {
        this.service = service;
    }

    /**
     * Without an attached view, no request is made. The CommonResult reaches onSignTaskSubmitted
     * exactly as the service returns it.
     */
    public void submitSignTask(FormData data){
        if(view.get() != null) {
            SignTaskView v = (SignTaskView) view.get();
            showLoading();
            service.submitSignTask(data).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<CommonResult>(v, disposables, isLoadingEnabled()) {
                        @Override
                        public void onSuccess(CommonResult data) {
                            v.onSignTaskSubmitted(data);
                        }
                    });
        }
    }

    /**
     * Forwards the whole CommonPage of RespSignTaskModel to onSignTasksLoaded. A submission here
     * does not reload the task list, so any refresh after submitting is up to the caller.
     */
    public void loadSignTasks(FormData data){
        if(view.get() != null) {
            SignTaskView v = (SignTaskView) view.get();
            showLoading();
            service.getSignTasks(data).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<CommonPage<RespSignTaskModel>>(v, disposables, isLoadingEnabled()) {
                        @Override
                        public void onSuccess(CommonPage<RespSignTaskModel> data) {
                            v.onSignTasksLoaded(data);
                        }
                    });
        }
    }



}
