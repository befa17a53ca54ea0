/*
 * Loads a list of RespOtherPlanInfoModel for a FormData request and hands it to an OtherPlanView.
 * It uses the same attached-view check, loading indicator and io-to-main-thread scheduling as the
 * other BasePresenter subclasses.
 */
package com.cymenix.base_common.mvp.feature;

import com.cymenix.base_common.base2.ApiService;
import com.cymenix.base_common.base2.BaseObserver;
import com.cymenix.base_common.base2.BasePresenter;
import com.cymenix.base_common.model.base.FormData;
import com.cymenix.base_common.model.otherrepay.RespOtherPlanInfoModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

public class OtherPlanPresenter extends BasePresenter {
    private ApiService repository;

    @Inject
    public OtherPlanPresenter(ApiService repository) {
        this.repository = repository;
    }

    public void loadOtherPlans(FormData formData) {
        // Precondition: attachView ran with an OtherPlanView. When the weak reference is empty,
        // the request is skipped.
        if (view.get() != null) {
            OtherPlanView viewImpl = ((OtherPlanView) view.get());
            showLoading();
            repository.queryOtherPlans(formData)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<List<RespOtherPlanInfoModel>>(viewImpl, disposables, isLoadingEnabled()) {
                        @Override
                        public void onSuccess(List<RespOtherPlanInfoModel> result) {
                            // The list can be null here when the call emits null and BaseObserver
                            // treats that as an empty result.
                            viewImpl.showOtherPlans(result);
                        }
                    });
        }
    }
}
