/*
 * Loads the list of registration-card resources and, separately, a related text message,
 * delivering each to the attached RegCardResourceView. Both methods follow the same pattern: skip
 * when no view is attached, then show loading. They run the ApiService call on the IO scheduler
 * and deliver on the Android main thread through a BaseObserver holding the view, disposables and
 * loading flag.
 */
package com.cymenix.base_common.c.regcard;

import com.cymenix.base_common.base2.ApiService;
import com.cymenix.base_common.base2.BaseObserver;
import com.cymenix.base_common.base2.BasePresenter;
import com.cymenix.base_common.model.base.FormData;
import com.cymenix.base_common.model.regcard.RespRegCardResourceModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

public class RegCardResourcePresenter extends BasePresenter {

    private ApiService api;

    @Inject
    public RegCardResourcePresenter(ApiService api) {
        super();
        this.api = api;
    }

    /**
     * The result list goes to showResources; requestTodayTotal fills showResourceMessage
     * separately.
     */
    public void requestResources(FormData data) {
        if (view.get() != null) {
            final RegCardResourceView m = (RegCardResourceView) view.get();
            showLoading();
            api.getRegCardResources(data)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<List<RespRegCardResourceModel>>(m, disposables, isLoadingEnabled()) {
                        @Override
                        public void onSuccess(List<RespRegCardResourceModel> list) {
                            m.showResources(list);
                        }
                    });
        }
    }

    /**
     * Independent request for a text message about the resources; it may finish before or after
     * requestResources.
     */
    public void requestTodayTotal(FormData data) {
        if (view.get() != null) {
            final RegCardResourceView m = (RegCardResourceView) view.get();
            // Loading is shown again here, so calling both methods back to back calls showLoading
            // twice before either response arrives.
            showLoading();
            // Requests getRegCardResourceMessage; the reply is a plain string for
            // showResourceMessage.
            api.getRegCardResourceMessage(data)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<String>(m, disposables, isLoadingEnabled()) {
                        @Override
                        public void onSuccess(String s) {
                            m.showResourceMessage(s);
                        }
                    });
        }
    }

}
