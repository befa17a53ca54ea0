/*
 * Fetches one goods-tea detail for a ReqGoodsTeaDetailModel and hands it to
 * GoodsTeaDetailView.showGoodsTeaDetail. The request runs on Schedulers.io(), and its result is
 * observed on the Android main thread. The view, the shared disposables and the loading flag are
 * passed to BaseObserver.
 */
package com.cymenix.base_common.goodstea;

import com.cymenix.base_common.base2.ApiService;
import com.cymenix.base_common.base2.BaseObserver;
import com.cymenix.base_common.base2.BasePresenter;
import com.cymenix.base_common.model.goods_tea.ReqGoodsTeaDetailModel;
import com.cymenix.base_common.model.goods_tea.RespGoodsTeaDetailModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class GoodsTeaDetailPresenter extends BasePresenter {
    private ApiService api;

    @Inject
    public GoodsTeaDetailPresenter(ApiService api) {
        super();
        this.api = api;
    }

    public void getGoodsTeaDetail(ReqGoodsTeaDetailModel model) {
        // With no view attached, neither loading nor the request starts.
        if (view.get() != null) {
            // The attached view has to implement GoodsTeaDetailView, otherwise this cast throws.
            final GoodsTeaDetailView detailView = (GoodsTeaDetailView) view.get();
            showLoading();
            api.getGoodsTeaDetail(model)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<RespGoodsTeaDetailModel>(detailView, disposables, isLoadingEnabled()) {
                        @Override
                        public void onSuccess(RespGoodsTeaDetailModel models) {
                            detailView.showGoodsTeaDetail(models);
                        }
                    });
        }
    }
}
