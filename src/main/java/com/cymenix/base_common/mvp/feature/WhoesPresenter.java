/*
 * Presenter with three requests on a WhoesView: submitting a form, loading a RespWhoesInfoModel
 * list, and logging in. Each request needs an attached view, shows loading, runs on the io
 * scheduler and delivers on the main thread. Delivery goes through a BaseObserver that registers
 * its disposable with this presenter, so detachView cancels any request still pending.
 */
package com.cymenix.base_common.mvp.feature;

import com.cymenix.base_common.base2.ApiService;
import com.cymenix.base_common.base2.BaseObserver;
import com.cymenix.base_common.base2.BasePresenter;
import com.cymenix.base_common.model.base.FormData;
import com.cymenix.base_common.model.member.LoginResult;
import com.cymenix.base_common.model.otherrepay.RespWhoesInfoModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

public class WhoesPresenter extends BasePresenter {

    private ApiService repository;

    @Inject
    public WhoesPresenter(ApiService repository) {
        this.repository = repository;
    }

    public void submitWhoesForm(FormData formData) {
        // Precondition: attachView ran with a WhoesView. A cleared weak reference skips the
        // request, and a view of another type fails the cast.
        if (view.get() != null) {
            WhoesView viewImpl = ((WhoesView) view.get());
            showLoading();
            repository.submitWhoes(formData)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<String>(viewImpl, disposables, isLoadingEnabled()) {
                        @Override
                        public void onSuccess(String result) {
                            viewImpl.showWhoesStatus(result);
                        }
                    });
        }
    }

    public void loadWhoesList(FormData formData) {
        if (view.get() != null) {
            WhoesView viewImpl = ((WhoesView) view.get());
            showLoading();
            repository.queryWhoesList(formData)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<List<RespWhoesInfoModel>>(viewImpl, disposables, isLoadingEnabled()) {
                        @Override
                        public void onSuccess(List<RespWhoesInfoModel> result) {
                            viewImpl.showWhoesList(result);
                        }
                    });
        }
    }

    public void submitLoginForm(FormData formData) {
        if (view.get() != null) {
            WhoesView viewImpl = ((WhoesView) view.get());
            showLoading();
            repository.login(formData)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<LoginResult>(viewImpl, disposables, isLoadingEnabled()) {
                        @Override
                        public void onSuccess(LoginResult result) {
                            viewImpl.showLoginResult(result);
                        }
                    });
        }
    }


}
