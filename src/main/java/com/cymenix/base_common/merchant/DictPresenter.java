/*
 * Presenter that loads a DictModel list through ApiService's dicts call and shows it on the
 * attached DictView, subscribing on the IO scheduler and observing on the Android main thread.
 */
package com.cymenix.base_common.merchant;

import com.cymenix.base_common.base2.ApiService;
import com.cymenix.base_common.base2.BaseObserver;
import com.cymenix.base_common.base2.BasePresenter;
import com.cymenix.base_common.model.income.DictModel;
import com.cymenix.base_common.model.income.DictQueryData;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

public class DictPresenter extends BasePresenter {
    private ApiService api;

    @Inject
    public DictPresenter(ApiService api){
        this.api = api;
    }

    /**
     * With no attached view, the method returns without showing loading or calling the API; an
     * attached view that is not a DictView makes the cast throw.
     */
    public void loadDicts(DictQueryData queryData) {
        if (view.get() != null) {
            DictView loginView = (DictView) view.get();
            showLoading();
            api.dicts(queryData)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<List<DictModel>>(loginView, disposables, isLoadingEnabled()) {
                        @Override
                        public void onSuccess(List<DictModel> data) {
                            loginView.showDicts(data);
                        }
                    });
        }
    }
}
