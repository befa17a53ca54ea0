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

/**
 * Under ActivityScope, one instance of this presenter is shared within an activity scope.
 */
@ActivityScope
public class SpreadStuffPresenter extends BasePresenter {

    private ApiService service;

    @Inject
    public SpreadStuffPresenter(ApiService service) {
        this.service = service;
    }


    /**
     * Only a null reference field stops this method. A reference that holds no view still gets
     * past the check, so the cast below can give a null spreadStuffView.
     */
    public void loadSpreadStuff(ReqSpreadStuffModel spreadStuff){
        WeakReference<BaseView> viewRef = view;
        if (viewRef==null){return;}
        final SpreadStuffView spreadStuffView = (SpreadStuffView) viewRef.get();
        this.showLoading();
        service.a(spreadStuff)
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
