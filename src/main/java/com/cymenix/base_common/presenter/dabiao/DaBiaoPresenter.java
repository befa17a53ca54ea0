/*
 * Requests one CommonPage of DaBiao records with the given FormData and shows it on the attached
 * DaBiaoView, running the ApiService call on the IO scheduler and the view update on the Android
 * main thread.
 */
package com.cymenix.base_common.presenter.dabiao;

import com.cymenix.base_common.base2.ApiService;
import com.cymenix.base_common.base2.BaseObserver;
import com.cymenix.base_common.base2.BasePresenter;
import com.cymenix.base_common.model.base.CommonPage;
import com.cymenix.base_common.model.base.FormData;
import com.cymenix.base_common.model.dabiao.RespDaBiaoModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class DaBiaoPresenter extends BasePresenter {

    private ApiService service;

    @Inject
    public DaBiaoPresenter(ApiService service){
        this.service = service;
    }

    public void queryDaBiao(FormData formData){
        if (view.get() == null){
            return;
        }
        DaBiaoView daBiaoView = (DaBiaoView)view.get();
        showLoading();
        service.daBiao(formData)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<CommonPage<RespDaBiaoModel>>(daBiaoView, disposables, isLoadingEnabled()) {
                    @Override
                    public void onSuccess(CommonPage<RespDaBiaoModel> page) {
                        daBiaoView.showDaBiaoPage(page);
                    }
                });
    }
}
