/*
 * Presenter that saves or submits FormData and loads dictionary entries through the injected
 * ApiService. Each request takes the same path: it requires an attached view, shows loading, and
 * runs the call on the io scheduler. Results come back on the Android main thread through a
 * BaseObserver that shares this presenter's disposables and loading flag.
 */
package com.cymenix.base_common.mvp.feature;

import com.cymenix.base_common.base2.ApiService;
import com.cymenix.base_common.base2.BaseObserver;
import com.cymenix.base_common.base2.BasePresenter;
import com.cymenix.base_common.model.base.FormData;
import com.cymenix.base_common.model.income.DictModel;
import com.cymenix.base_common.model.income.DictQueryData;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

public class IncomePresenter extends BasePresenter {

    private ApiService repository;

    @Inject
    public IncomePresenter(ApiService repository) {
        this.repository = repository;
    }

    public void saveForm(FormData formData) {
        // attachView must already have run. If the weak reference is cleared the request is
        // skipped, and the attached view must implement IncomeView or the cast fails.
        if (view.get() != null) {
            IncomeView viewImpl = ((IncomeView) view.get());
            showLoading();
            // subscribeOn moves the network call off the main thread, and observeOn brings the
            // callbacks back so the view can be updated.
            repository.saveForm(formData)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<String>(viewImpl, disposables, isLoadingEnabled()) {
                        @Override
                        public void onSuccess(String result) {
                            viewImpl.showSaveResult(result);
                        }
                    });
        }
    }

    public void submitForm(FormData formData) {
        if (view.get() != null) {
            IncomeView viewImpl = ((IncomeView) view.get());
            showLoading();
            repository.submitForm(formData)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<String>(viewImpl, disposables, isLoadingEnabled()) {
                        @Override
                        public void onSuccess(String result) {
                            viewImpl.showSubmitResult(result);
                        }
                    });
        }
    }


    public void queryDict(DictQueryData dictQueryData) {
        if (view.get() != null) {
            IncomeView viewImpl = ((IncomeView) view.get());
            showLoading();
            repository.queryDict(dictQueryData)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<List<DictModel>>(viewImpl, disposables, isLoadingEnabled()) {
                        @Override
                        public void onSuccess(List<DictModel> result) {
                            viewImpl.showDictList(result);
                        }
                    });
        }
    }
}
