/*
 * Loads recommendation data through ApiService.getMyRecommend and passes the RespMyRecommendModel
 * to the attached MyRecommendView. The request runs on the io scheduler, and the result is
 * delivered on the Android main thread.
 */
package com.cymenix.base_common.gift;

import com.cymenix.base_common.base2.ApiService;
import com.cymenix.base_common.base2.BaseObserver;
import com.cymenix.base_common.base2.BasePresenter;
import com.cymenix.base_common.model.base.FormData;
import com.cymenix.base_common.model.gift.RespMyRecommendModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class MyRecommendPresenter extends BasePresenter {

    private ApiService service;

    @Inject
    public MyRecommendPresenter(ApiService service) {
        this.service = service;
    }

    public void loadMyRecommend(FormData data) {
        // The method is a no-op when no view is attached: no loading indicator and no request.
        if (view.get() != null) {
            // The attached view must implement MyRecommendView, or this cast fails with
            // ClassCastException.
            MyRecommendView mView = (MyRecommendView) view.get();
            showLoading();
            service.getMyRecommend(data).subscribeOn(
                    Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<RespMyRecommendModel>(mView, disposables, isLoadingEnabled()) {
                        @Override
                        public void onSuccess(RespMyRecommendModel value) {
                            mView.showMyRecommend(value);
                        }
                    });
        }
    }
}
