/*
 * Sends a FormData request for the attached FormMapView and hands the returned string-to-string
 * map to showMap. Without a view it returns at once. With one, it shows loading, runs getFormMap
 * on the IO scheduler and observes on the Android main thread, using a BaseObserver that shares
 * the presenter's disposables.
 */
package com.cymenix.base_common.presenter.card;

import com.cymenix.base_common.model.bank.AddBankCardData;
import com.cymenix.base_common.model.base.FormData;
import com.cymenix.base_common.base2.ApiService;
import com.cymenix.base_common.base2.BaseObserver;
import com.cymenix.base_common.base2.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import javax.inject.Inject;

/**
 * 提交表单，获取Map
 */
public class FormMapPresenter extends BasePresenter {

    private ApiService service;

    @Inject
    public FormMapPresenter(ApiService service) {
        this.service = service;
    }

    public void loadFormMap(FormData data) {
        if (view.get() != null) {
            // The view must implement FormMapView, or this cast throws ClassCastException.
            FormMapView formView = (FormMapView) view.get();
            showLoading();
            service.getFormMap(data).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<Map<String, String>>(formView, disposables, isLoadingEnabled()) {
                @Override
                public void onSuccess(Map<String, String> model) {
                    formView.showMap(model);
                }
            });
        }
    }

    public void saveBankCard(AddBankCardData data) {
        // No-op
    }
}
