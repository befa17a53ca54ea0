/*
 * Drives sign-in through four separate ApiService calls: loading sign-in info, loading sign-in
 * status, submitting a sign-in and claiming the sign-in reward. All four share one flow: if a view
 * is attached, show loading, subscribe on the io scheduler, observe on the Android main thread,
 * and forward the success value to the matching SignInView callback. The only fields this class
 * adds is the service, so the methods do not depend on one another, and any order between them,
 * such as checking status before submitting, is left to the caller.
 */
package com.cymenix.base_common.presenter.mission;

import com.cymenix.base_common.base2.ApiService;
import com.cymenix.base_common.base2.BaseObserver;
import com.cymenix.base_common.base2.BasePresenter;
import com.cymenix.base_common.model.base.FormData;
import com.cymenix.base_common.model.mission.ReqGetSignInRewardModel;
import com.cymenix.base_common.model.mission.RespSignInfoModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

/**
 * description : 签到Presenter
 */
public class SignInPresenter extends BasePresenter{

    private ApiService service;

    @Inject
    public SignInPresenter(ApiService service) {
        this.service = service;
    }

    /**
     * Only this method yields a model, RespSignInfoModel, while the other three yield strings.
     * Without an attached view, nothing is sent.
     */
    public void loadSignInInfo(FormData data){
        if(view.get() != null) {
            final SignInView v = (SignInView) view.get();
            showLoading();
            service.getSignInInfo(data).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<RespSignInfoModel>(v, disposables, isLoadingEnabled()) {
                        @Override
                        public void onSuccess(RespSignInfoModel data) {
                            v.onSignInInfoLoaded(data);
                        }
                    });
        }
    }

    /**
     * Passes the FormData to getSignInStatus and forwards the returned status string to
     * onSignInStatusLoaded unchanged.
     */
    public void loadSignInStatus(FormData data){
        if(view.get() != null) {
            final SignInView v = (SignInView) view.get();
            showLoading();
            service.getSignInStatus(data).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<String>(v, disposables, isLoadingEnabled()) {
                        @Override
                        public void onSuccess(String data) {
                            v.onSignInStatusLoaded(data);
                        }
                    });
        }
    }

    /**
     * v is not declared final but is effectively final, so the anonymous observer may still
     * capture it under Java's rules.
     */
    public void submitSignIn(FormData data){
        if(view.get() != null) {
            SignInView v = (SignInView) view.get();
            showLoading();
            service.submitSignIn(data).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<String>(v, disposables, isLoadingEnabled()) {
                        @Override
                        public void onSuccess(String data) {
                            v.onSignInSubmitted(data);
                        }
                    });
        }
    }

    /**
     * Takes a ReqGetSignInRewardModel instead of FormData, and sends the reply string to
     * onSignInRewarded.
     */
    public void receiveSignInReward(ReqGetSignInRewardModel data){
        if(view.get() != null) {
            SignInView v = (SignInView) view.get();
            showLoading();
            service.receiveSignInReward(data).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<String>(v, disposables, isLoadingEnabled()) {
                        @Override
                        public void onSuccess(String data) {
                            v.onSignInRewarded(data);
                        }
                    });
        }
    }


}
