/*
 * Presenter that fetches a RespTermInfoModel list through ApiService's termInfo call for a
 * FormData and passes it to the attached TermInfoView.
 */
package com.cymenix.base_common.merchant;

import com.cymenix.base_common.base2.ApiService;
import com.cymenix.base_common.base2.BaseObserver;
import com.cymenix.base_common.base2.BasePresenter;
import com.cymenix.base_common.model.base.FormData;
import com.cymenix.base_common.model.merchant.RespTermInfoModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

public class TermInfoPresenter extends BasePresenter {
    private ApiService api;

    @Inject
    public TermInfoPresenter(ApiService api){
        this.api = api;
    }

    /**
     * A null view.get() skips the whole call, loading included; otherwise the view must be a
     * TermInfoView, and the BaseObserver gets that view, the presenter's disposables and the
     * loading flag before showTermInfo receives the list on the main thread.
     */
    public void loadTermInfo(FormData formData) {
        if (view.get() != null) {
            TermInfoView loginView = (TermInfoView) view.get();
            showLoading();
            api.termInfo(formData)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<List<RespTermInfoModel>>(loginView, disposables, isLoadingEnabled()) {
                        @Override
                        public void onSuccess(List<RespTermInfoModel> data) {
                            loginView.showTermInfo(data);
                        }
                    });
        }
    }
}
