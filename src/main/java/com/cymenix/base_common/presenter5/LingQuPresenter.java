/*
 * Loads a page of RespJiJuLingQuItemModel for a screen implementing ClaimItemPageView.
 * loadLingQuPage returns early without a view, calls showLoading, and sends the FormData through
 * getJiJuLingQuPage on the RxJava IO scheduler. It then hands the CommonPage to showClaimItemPage
 * on the Android main thread.
 */
package com.cymenix.base_common.presenter5;

import com.cymenix.base_common.base2.ApiService;
import com.cymenix.base_common.base2.BaseObserver;
import com.cymenix.base_common.base2.BasePresenter;
import com.cymenix.base_common.model.base.CommonPage;
import com.cymenix.base_common.model.base.FormData;
import com.cymenix.base_common.model.jiju_model.RespJiJuLingQuItemModel;

import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

public class LingQuPresenter extends BasePresenter {

    /**
     * Injected once through the constructor and used only by loadLingQuPage.
     */
    private ApiService api;

    @Inject
    public LingQuPresenter(ApiService api) {
        this.api = api;
    }

    public void loadLingQuPage(FormData data) {
        // With no attached view, neither loading nor the request is started.
        if (view.get() == null) {
            return;
        }

        // The attached view must implement ClaimItemPageView; otherwise this cast throws
        // ClassCastException.
        ClaimItemPageView v = (ClaimItemPageView) view.get();

        showLoading();
        api.getJiJuLingQuPage(data)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<CommonPage<RespJiJuLingQuItemModel>>(v, disposables, isLoadingEnabled()) {
                    // Runs on the main thread because of observeOn; error handling stays with
                    // BaseObserver.
                    @Override
                    public void onSuccess(CommonPage<RespJiJuLingQuItemModel> t) {
                        v.showClaimItemPage(t);
                    }
                });
    }
}
