/*
 * Requests on-order detail records: loadMemLevel sends a ReqMemLevelModel to getOnOrderDetail and
 * passes the returned CommonPage of RespOnOrderDetailModel to an OnOrderDetailView. The work runs
 * on the io scheduler and the page is delivered on the Android main thread. If no view is
 * attached, no request is made.
 */
package com.cymenix.base_common.rank;

import com.cymenix.base_common.model.base.CommonPage;
import com.cymenix.base_common.model.rank.RespOnOrderDetailModel;
import com.cymenix.base_common.model.team.ReqMemLevelModel;
import com.cymenix.base_common.base2.ApiService;
import com.cymenix.base_common.base2.BaseObserver;
import com.cymenix.base_common.base2.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class MemLevelPresenter extends BasePresenter {

    private ApiService rankApi;

    @Inject
    public MemLevelPresenter(ApiService rankApi){
        this.rankApi = rankApi;
    }

    public void loadMemLevel(ReqMemLevelModel model){
        if(view.get() != null){
            // The attached view must implement OnOrderDetailView, not a view named after this
            // presenter, or the cast throws ClassCastException.
            OnOrderDetailView v = (OnOrderDetailView) view.get();
            showLoading();
            rankApi.getOnOrderDetail(model).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<CommonPage<RespOnOrderDetailModel>>(v,disposables,isLoadingEnabled()) {
                @Override
                public void onSuccess(CommonPage<RespOnOrderDetailModel> page) {
                    v.showOnOrderDetail(page);
                }
            });
        }
    }
}
