/*
 * Loads one page of spread materials for a request model and passes it to the attached
 * SpreadStuffView, with the request on the io scheduler and the result on the main thread.
 */
package com.cymenix.base_common.spread;

import com.cymenix.base_common.annotation.ActivityScope;
import com.cymenix.base_common.base2.ApiService;
import com.cymenix.base_common.base2.BaseObserver;
import com.cymenix.base_common.base2.BasePresenter;
import com.cymenix.base_common.base2.BaseView;
import com.cymenix.base_common.model.base.CommonPage;
import com.cymenix.base_common.model.spreadpage.ReqSpreadStuffModel;
import com.cymenix.base_common.model.spreadpage.RespSpreadStuffModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;

import javax.inject.Inject;

@ActivityScope
public class SpreadStuffPresenter extends BasePresenter {

    private ApiService service;

    @Inject
    public SpreadStuffPresenter(ApiService service) {
        this.service = service;
    }


    /**
     * A null reference field, or a reference that no longer holds a view, stops this method
     * before any request is sent.
     */
    public void loadSpreadStuff(ReqSpreadStuffModel spreadStuff){
        // Copying the field into a local lets one reference serve both the null test and get.
        WeakReference<BaseView> viewRef = view;
        if (viewRef==null){return;}
        // The cast requires the attached view to implement SpreadStuffView; a different view type
        // throws ClassCastException here.
        final SpreadStuffView spreadStuffView = (SpreadStuffView) viewRef.get();
        if (spreadStuffView==null){return;}
        // Loading starts only after both guards pass.
        this.showLoading();
        service.listSpreadMaterials(spreadStuff)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<CommonPage<RespSpreadStuffModel>>(spreadStuffView,disposables,isLoadingEnabled()) {
                    @Override
                    public void onSuccess(final CommonPage<RespSpreadStuffModel> resCommonPage) {
                        spreadStuffView.showSpreadStuff(resCommonPage);
                    }
                });
    }



}
