/*
 * Presenter for an account screen. Each public method follows the same steps: check that a view is
 * attached, call showLoading, send one ApiService request, then pass the successful result to the
 * matching AccountView method. All three methods use the state inherited from BasePresenter: the
 * view holder, the disposables passed to every BaseObserver, and the isLoadingEnabled flag. A call
 * made while no view is attached sends no request.
 */
package com.cymenix.base_common.account2;

import com.cymenix.base_common.base2.ApiService;
import com.cymenix.base_common.base2.BaseObserver;
import com.cymenix.base_common.base2.BasePresenter;
import com.cymenix.base_common.model.base.FormData;
import com.cymenix.base_common.model.income.RespZhangHuZongLanTixianModel;
import com.cymenix.base_common.model.points.RespMyUserIdModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

public class AccountPresenter extends BasePresenter {
    /**
     * Set once by the injected constructor; every request in this class goes through it.
     */
    private ApiService api;

    @Inject
    public AccountPresenter(ApiService api) {
        this.api = api;
    }

    public void loadSummary(FormData formData) {
        // With no view attached, the method returns without showing loading or sending a request.
        if (view.get() != null) {
            // The qualified this is required because a bare view here would name the local being
            // declared, which has no value yet. The local is then captured by the observer below.
            AccountView view = (AccountView) AccountPresenter.this.view.get();
            showLoading();
            // subscribeOn keeps the network call off the caller's thread. observeOn runs onSuccess
            // on the Android main thread, where the view may touch widgets.
            api.loadSummary(formData).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<RespZhangHuZongLanTixianModel>(view, disposables, isLoadingEnabled()) {
                        @Override
                        public void onSuccess(RespZhangHuZongLanTixianModel model) {
                            view.showSummary(model);
                        }
                    });
        }
    }

    public void transfer(FormData formData) {
        if (view.get() != null) {
            AccountView view = (AccountView) AccountPresenter.this.view.get();
            showLoading();
            // The request goes through api.withdraw, and the server's reply string is passed
            // unchanged to showMessage.
            api.withdraw(formData).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<String>(view, disposables, isLoadingEnabled()) {
                        @Override
                        public void onSuccess(String s) {
                            view.showMessage(s);
                        }
                    });
        }
    }

    public void loadUserIds(FormData formData) {
        if (view.get() != null) {
            AccountView view = (AccountView) AccountPresenter.this.view.get();
            showLoading();
            api.loadUserIds(formData).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<List<RespMyUserIdModel>>(view, disposables, isLoadingEnabled()) {
                        @Override
                        public void onSuccess(List<RespMyUserIdModel> respQuanxian) {
                            view.showUserIds(respQuanxian);
                        }
                    });
        }
    }

}
