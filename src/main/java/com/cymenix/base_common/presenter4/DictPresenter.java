/*
 * Fetches dictionary entries through ApiService and hands the resulting list to a view that must
 * implement DictListView. The request runs on the RxJava IO scheduler, and the result is delivered
 * on the Android main thread, where the view can be updated.
 */
package com.cymenix.base_common.presenter4;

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
    public DictPresenter(ApiService api) {
        this.api = api;
    }

    public void loadDicts(DictQueryData data) {
        // When no view is attached the method returns before showLoading() or any request, so
        // nothing is sent.
        if (view.get() == null) {
            return;
        }

        // The cast throws ClassCastException unless the attached view implements DictListView; the
        // captured reference is the one the callback later updates.
        DictListView mainView = (DictListView) view.get();
        showLoading();
        api.getDicts(data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<DictModel>>(mainView, disposables, isLoadingEnabled()) {
                    @Override
                    public void onSuccess(List<DictModel> example) {
                        mainView.showDictList(example);
                    }
                });
    }

}
