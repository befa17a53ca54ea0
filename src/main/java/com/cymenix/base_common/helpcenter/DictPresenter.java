/*
 * Fetches dictionary entries of a requested type through ApiService and hands the list to the
 * attached DictView; the request runs on the io scheduler and the result is delivered on the
 * Android main thread.
 */
package com.cymenix.base_common.helpcenter;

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

    private ApiService service;

    @Inject
    public DictPresenter(ApiService service) {
        this.service = service;
    }


    public void loadDicts(DictQueryData dictQueryData){
        // A cleared view reference ends the call before loading is shown or a request is sent.
        if (view.get()==null){return;}
        // The attached view must implement DictView, or this cast throws ClassCastException.
        final DictView dictView = (DictView) view.get();
        this.showLoading();
        service.listDictsByType(dictQueryData)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<DictModel>>(dictView,disposables,isLoadingEnabled()) {
                    @Override
                    public void onSuccess(final List<DictModel> resModel) {
                        dictView.showDicts(resModel);
                    }
                });
    }



}
