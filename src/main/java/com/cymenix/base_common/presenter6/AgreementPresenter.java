/*
 * Drives an agreement-signing screen by turning form and query objects into ApiService calls and
 * handing each decoded reply to the attached AgreementSignView. Every public method has the same
 * shape: it reads the view, shows loading, starts the request on the RxJava IO scheduler and
 * observes on the Android main thread. A BaseObserver subclass then forwards only the success
 * value to a single view callback. The presenter keeps no state of its own besides the injected
 * ApiService, and the view holder, disposables and loading flag come from BasePresenter. Calls are
 * independent and may overlap, since nothing here waits for an earlier request to finish.
 */
package com.cymenix.base_common.presenter6;

import com.cymenix.base_common.base2.ApiService;
import com.cymenix.base_common.base2.BaseObserver;
import com.cymenix.base_common.base2.BasePresenter;
import com.cymenix.base_common.model.base.CommonResult;
import com.cymenix.base_common.model.base.FormData;
import com.cymenix.base_common.model.member.LoginResult;
import com.cymenix.base_common.model.upgrade.LevelStatusModel;
import com.cymenix.base_common.model.upgrade.LevelUpQueryData;
import com.cymenix.base_common.model.upgrade.RespAggrementSignModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

public class AgreementPresenter extends BasePresenter {
    /**
     * Injected once through the constructor and shared by all six request methods; it is never
     * reassigned here.
     */
    private ApiService api;

    @Inject
    public AgreementPresenter(ApiService api) {
        this.api = api;
    }

    public void loadAgreementSign(FormData data) {
        // With no view attached the method returns at once, so no loading indicator is shown, no
        // request is sent and no callback runs.
        if ((this.view.get()) != null) {
            // The cast throws ClassCastException if the attached view does not implement
            // AgreementSignView.
            AgreementSignView m = (AgreementSignView) this.view.get();
            this.showLoading();
            // subscribeOn moves the network call off the caller's thread, and observeOn brings the
            // result back to the main thread so onSuccess can touch the UI. Only onSuccess is
            // overridden, so failures are handled by whatever BaseObserver does.
            this.api.getAgreementSign(data)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<RespAggrementSignModel>(m, this.disposables, this.isLoadingEnabled()) {
                        @Override
                        public void onSuccess(RespAggrementSignModel model) {
                            m.showAgreementSign(model);
                        }
                    });
        }
    }

    /**
     * Sign and cancel both report to showCommonResult, so the view cannot tell which request
     * produced a given result.
     */
    public void signAgreement(FormData data) {
        if ((this.view.get()) != null) {
            AgreementSignView m = (AgreementSignView) this.view.get();
            this.showLoading();
            this.api.signAgreement(data)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<CommonResult>(m, this.disposables, this.isLoadingEnabled()) {
                        @Override
                        public void onSuccess(CommonResult result) {
                            m.showCommonResult(result);
                        }
                    });
        }
    }

    public void activateByCdKey(FormData data) {
        if ((this.view.get()) != null) {
            AgreementSignView m = (AgreementSignView) this.view.get();
            this.showLoading();
            // The form goes to api.cancelAgreement, not to a key-activation endpoint.
            this.api.cancelAgreement(data)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<CommonResult>(m, this.disposables, this.isLoadingEnabled()) {
                        @Override
                        public void onSuccess(CommonResult result) {
                            m.showCommonResult(result);
                        }
                    });
        }
    }

    public void loginByForm(FormData data) {
        if ((this.view.get()) != null) {
            AgreementSignView m = (AgreementSignView) this.view.get();
            this.showLoading();
            // Calls the same loginByForm endpoint as LevelUpPresenter.verifyLogin, and the
            // LoginResult goes to showLogin.
            this.api.loginByForm(data)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<LoginResult>(m, this.disposables, this.isLoadingEnabled()) {
                        @Override
                        public void onSuccess(LoginResult result) {
                            m.showLogin(result);
                        }
                    });
        }
    }

    public void loadLevelStatus(LevelUpQueryData data) {
        if ((this.view.get()) != null) {
            AgreementSignView m = (AgreementSignView) this.view.get();
            this.showLoading();
            // Expects a list reply, but loadLevelStatusList below hands its list to the same
            // showLevelStatuses callback, so the view receives both kinds through one method.
            this.api.getLevelStatus(data)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<List<LevelStatusModel>>(m, this.disposables, this.isLoadingEnabled()) {
                        @Override
                        public void onSuccess(List<LevelStatusModel> list) {
                            m.showLevelStatuses(list);
                        }
                    });
        }
    }

    public void loadLevelStatusList(LevelUpQueryData data) {
        if ((this.view.get()) != null) {
            AgreementSignView m = (AgreementSignView) this.view.get();
            this.showLoading();
            // Calls getLevelStatusList instead of getLevelStatus and otherwise mirrors
            // loadLevelStatus step for step.
            this.api.getLevelStatusList(data)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<List<LevelStatusModel>>(m, this.disposables, this.isLoadingEnabled()) {
                        @Override
                        public void onSuccess(List<LevelStatusModel> list) {
                            m.showLevelStatuses(list);
                        }
                    });
        }
    }
}
