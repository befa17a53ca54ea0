/*
 * Loads a page of shine shows with the given form data and hands it to the attached ShineShowView,
 * running the request on the io scheduler and delivering on the main thread.
 */
package com.cymenix.base_common.message;

import com.cymenix.base_common.base2.ApiService;
import com.cymenix.base_common.base2.BaseObserver;
import com.cymenix.base_common.base2.BasePresenter;
import com.cymenix.base_common.model.base.CommonPage;
import com.cymenix.base_common.model.base.FormData;
import com.cymenix.base_common.model.spreadpage.RespShineShowModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class ShineShowPresenter extends BasePresenter {

    private ApiService service;

    @Inject
    public ShineShowPresenter(ApiService service) {
        this.service = service;
    }


    public void loadShineShow(FormData formData){
        // A cleared weak view reference skips both the loading signal and the request.
        if (view.get()==null){return;}
        final ShineShowView shineShowView = (ShineShowView) view.get();
        this.showLoading();
        service.listShineShows(formData)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<CommonPage<RespShineShowModel>>(shineShowView,disposables,isLoadingEnabled()) {
                    @Override
                    public void onSuccess(final CommonPage<RespShineShowModel> resCommonPage) {
                        shineShowView.showShinePage(resCommonPage);
                    }
                });
    }



}
