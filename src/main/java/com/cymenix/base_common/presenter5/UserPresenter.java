/*
 * Sends user-related requests through the injected ApiService and hands each reply to one UserView
 * callback: the login result, the RespWoDeJiJuModel data, and two dictionary lists. The two
 * dictionary methods take a DictQueryData argument rather than FormData. Every method skips its
 * work when no view is attached, shows loading, runs the call on an IO thread, and reports on the
 * Android main thread.
 */
package com.cymenix.base_common.presenter5;

import com.cymenix.base_common.base2.ApiService;
import com.cymenix.base_common.base2.BaseObserver;
import com.cymenix.base_common.base2.BasePresenter;
import com.cymenix.base_common.model.base.FormData;
import com.cymenix.base_common.model.income.DictModel;
import com.cymenix.base_common.model.income.DictQueryData;
import com.cymenix.base_common.model.jiju_model.RespWoDeJiJuModel;
import com.cymenix.base_common.model.member.LoginResult;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

public class UserPresenter extends BasePresenter {

    /**
     * Assigned only in the constructor and shared by all four requests.
     */
    private ApiService service;

    @Inject
    public UserPresenter(ApiService service) {
        this.service = service;
    }

    public void loadLoginResult(FormData formData) {
        // With no attached view, no login request is sent and showLoginResult is not called.
        if (view.get() != null) {
            // Throws ClassCastException if the attached view does not implement UserView.
            UserView currView = (UserView) view.get();
            showLoading();
            // The call starts on an IO thread and onSuccess runs on the main thread, so
            // showLoginResult may update the UI directly.
            service.getLoginResult(formData)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<LoginResult>(currView, disposables, isLoadingEnabled()) {
                        // currView is the view captured at call time, so the reply goes to it even
                        // if the presenter's view reference changes before the reply arrives.
                        @Override
                        public void onSuccess(LoginResult loginResult) {
                            //noinspection ConstantConditions
                            currView.showLoginResult(loginResult);
                        }
                    });
        }
    }

    /**
     * Same flow as loadLoginResult; the single RespWoDeJiJuModel goes to showMyJiJu.
     */
    public void loadMyJiJu(FormData formData) {
        if (view.get() != null) {
            UserView currView = (UserView) view.get();
            showLoading();
            service.getWoDeJiJu(formData)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<RespWoDeJiJuModel>(currView, disposables, isLoadingEnabled()) {
                        @Override
                        public void onSuccess(RespWoDeJiJuModel model) {
                            //noinspection ConstantConditions
                            currView.showMyJiJu(model);
                        }
                    });
        }
    }

    /**
     * Same endpoint as loadDepositDicts; only the callback differs, so results for different queries
     * never overwrite each other.
     */
    public void loadRateDicts(DictQueryData data) {
        // Both dictionary loads may be in flight at once, because each has its own observer.
        if (view.get() != null) {
            UserView currView = (UserView) view.get();
            showLoading();
            service.getDictList(data)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<List<DictModel>>(currView, disposables, isLoadingEnabled()) {
                        // showRateDicts gets the list exactly as the observer receives it, with no
                        // filtering here.
                        @Override
                        public void onSuccess(List<DictModel> ls) {
                            //noinspection ConstantConditions
                            currView.showRateDicts(ls);
                        }
                    });
        }
    }

    /**
     * Like loadRateDicts, but the result goes to showDepositDicts, so the caller chooses the target list by
     * which method it calls.
     */
    public void loadDepositDicts(DictQueryData data) {
        if (view.get() != null) {
            UserView currView = (UserView) view.get();
            showLoading();
            service.getDictList(data)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<List<DictModel>>(currView, disposables, isLoadingEnabled()) {
                        @Override
                        public void onSuccess(List<DictModel> ls) {
                            //noinspection ConstantConditions
                            currView.showDepositDicts(ls);
                        }
                    });
        }
    }

}
