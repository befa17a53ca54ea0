/*
 * Loads one page of registration-card results via ApiService and hands the CommonPage to the
 * attached RegCardResultView. loadResults does nothing when no view is attached. Otherwise it
 * shows loading, runs the request on the IO scheduler and delivers the page on the Android main
 * thread.
 */
package com.cymenix.base_common.c.regcard;

import com.cymenix.base_common.base2.ApiService;
import com.cymenix.base_common.base2.BaseObserver;
import com.cymenix.base_common.base2.BasePresenter;
import com.cymenix.base_common.model.base.CommonPage;
import com.cymenix.base_common.model.base.FormData;
import com.cymenix.base_common.model.regcard.RespRegCardResultModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class RegCardResultPresenter extends BasePresenter {

    /**
     * Injected once and used for the single results request.
     */
    private ApiService api;

    @Inject
    public RegCardResultPresenter(ApiService api) {
        super();
        this.api = api;
    }

    public void loadResults(FormData data) {
        if (view.get() != null) {
            // The attached view must implement RegCardResultView, or this cast throws
            // ClassCastException.
            final RegCardResultView m = (RegCardResultView) view.get();
            showLoading();
            api.getRegCardResults(data)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<CommonPage<RespRegCardResultModel>>(m, disposables, isLoadingEnabled()) {
                        @Override
                        public void onSuccess(CommonPage<RespRegCardResultModel> page) {
                            m.showResults(page);
                        }
                    });
        }
    }
}
