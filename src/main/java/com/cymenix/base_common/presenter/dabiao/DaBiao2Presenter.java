/*
 * Fetches a page of DaBiao2 records for the attached DaBiao2View: queryDaBiao2 shows loading,
 * sends the form data through ApiService on the IO scheduler and passes the resulting CommonPage
 * to the view on the Android main thread.
 */
package com.cymenix.base_common.presenter.dabiao;

import com.cymenix.base_common.base2.ApiService;
import com.cymenix.base_common.base2.BaseObserver;
import com.cymenix.base_common.base2.BasePresenter;
import com.cymenix.base_common.model.base.CommonPage;
import com.cymenix.base_common.model.base.FormData;
import com.cymenix.base_common.model.dabiao.RespDaBiao2Model;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class DaBiao2Presenter extends BasePresenter {

    private ApiService service;

    @Inject
    public DaBiao2Presenter(ApiService service){
        this.service = service;
    }

    /**
     * Returns before showing loading or making a request when no view is attached; an attached
     * view that is not a DaBiao2View makes the cast throw ClassCastException.
     */
    public void queryDaBiao2(FormData data){
        if (view.get() == null){
            return;
        }
        DaBiao2View dabiao2View = (DaBiao2View)view.get();
        showLoading();
        service.daBiao2(data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<CommonPage<RespDaBiao2Model>>(dabiao2View, disposables, isLoadingEnabled()) {
                    @Override
                    public void onSuccess(CommonPage<RespDaBiao2Model> page) {
                        dabiao2View.showDaBiao2Page(page);
                    }
                });
    }
}
