/*
 * Fetches the enabled spread links for a request model and delivers the list to the attached
 * SpreadLinksView. It calls the same ApiService endpoint as MessagePresenter.loadSpreadLinks,
 * differing only in which view type receives the result.
 */
package com.cymenix.base_common.spread;

import com.cymenix.base_common.base2.ApiService;
import com.cymenix.base_common.base2.BaseObserver;
import com.cymenix.base_common.base2.BasePresenter;
import com.cymenix.base_common.base2.BaseView;
import com.cymenix.base_common.model.spreadpage.ReqSpreadLinksModel;
import com.cymenix.base_common.model.spreadpage.RespSpreadLinksModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.util.List;

import javax.inject.Inject;

public class SpreadLinksPresenter extends BasePresenter {

    private ApiService service;

    @Inject
    public SpreadLinksPresenter(ApiService service) {
        this.service = service;
    }


    /**
     * The guard tests the reference field and its referent. Loading is shown before the request
     * runs on io, and the result arrives on the main thread.
     */
    public void loadSpreadLinks(ReqSpreadLinksModel reqSpreadLinksModel){
        // Reading the field once into a local keeps the null check and the get on the same
        // reference.
        WeakReference<BaseView> viewRef = view;
        if (viewRef==null){return;}
        // The attached view must implement SpreadLinksView; otherwise this cast throws
        // ClassCastException before any loading is shown.
        final SpreadLinksView spreadLinksView = (SpreadLinksView) viewRef.get();
        if (spreadLinksView==null){return;}
        this.showLoading();
        service.listEnabledSpreadLinks(reqSpreadLinksModel)
                .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new BaseObserver<List<RespSpreadLinksModel>>(spreadLinksView,disposables,isLoadingEnabled()) {
            @Override
            public void onSuccess(List<RespSpreadLinksModel> resList) {
                spreadLinksView.showSpreadLinks(resList);
            }
        });
    }



}
