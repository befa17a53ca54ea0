/*
 * Loads rank data in five shapes through the injected ApiService and forwards each result to the
 * matching MyRankView callback. All five methods share one pattern: they skip entirely if no view
 * is attached, call showLoading, run the request on the io scheduler and deliver on the Android
 * main thread. Delivery goes through a BaseObserver tied to the presenter's disposables. The
 * methods are independent, so a screen may call any subset in any order, and each result reaches
 * only its own callback.
 */
package com.cymenix.base_common.rank;

import com.cymenix.base_common.model.base.CommonPage;
import com.cymenix.base_common.model.base.FormData;
import com.cymenix.base_common.model.rank.RespMyRankModel;
import com.cymenix.base_common.model.rank.RespRankWeekModel;
import com.cymenix.base_common.base2.ApiService;
import com.cymenix.base_common.base2.BaseObserver;
import com.cymenix.base_common.base2.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

public class MyRankPresenter extends BasePresenter {

    private ApiService rankApi;

    @Inject
    public MyRankPresenter(ApiService rankApi){
        this.rankApi = rankApi;
    }

    /**
     * This method and loadMyRankList both return a CommonPage of RespMyRankModel. They hit
     * different endpoints and feed different callbacks, so the view can tell the two pages apart.
     */
    public void loadMyRankPage(FormData data){
        if(view.get() != null){
            MyRankView v = (MyRankView) view.get();
            showLoading();
            rankApi.getMyRankPage(data).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<CommonPage<RespMyRankModel>>(v,disposables, isLoadingEnabled()) {
                @Override
                public void onSuccess(CommonPage<RespMyRankModel> page) {
                    v.showMyRankPage(page);
                }
            });
        }
    }

    /**
     * Single-record counterpart of the page loaders. Like loadMyRankDetail, its result is one
     * RespMyRankModel, but it is routed to showMyRank rather than showMyRankDetail.
     */
    public void loadMyRank(FormData data){
        if(view.get() != null){
            MyRankView v = (MyRankView) view.get();
            showLoading();
            rankApi.getMyRank(data).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<RespMyRankModel>(v,disposables,isLoadingEnabled()) {
                @Override
                public void onSuccess(RespMyRankModel model) {
                    v.showMyRank(model);
                }
            });
        }
    }

    public void loadMyRankList(FormData data){
        if(view.get() != null){
            MyRankView v = (MyRankView) view.get();
            showLoading();
            rankApi.getMyRankList(data).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<CommonPage<RespMyRankModel>>(v,disposables, isLoadingEnabled()) {
                @Override
                public void onSuccess(CommonPage<RespMyRankModel> page) {
                    v.showMyRankListPage(page);
                }
            });
        }
    }

    /**
     * Calls getMyRankDetail; the result type matches loadMyRank, so only the callback it reaches
     * differs.
     */
    public void loadMyRankDetail(FormData data){
        if(view.get() != null){
            MyRankView v = (MyRankView) view.get();
            showLoading();
            rankApi.getMyRankDetail(data).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<RespMyRankModel>(v, disposables, isLoadingEnabled()) {
                @Override
                public void onSuccess(RespMyRankModel model) {
                    v.showMyRankDetail(model);
                }
            });
        }
    }

    /**
     * Returns a plain List, not a CommonPage, so the week entries arrive in one piece and are not
     * wrapped in a page.
     */
    public void loadRankWeeks(FormData data){
        if(view.get() != null){
            MyRankView v = (MyRankView) view.get();
            showLoading();
            rankApi.getRankWeeks(data).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<List<RespRankWeekModel>>(v,disposables,isLoadingEnabled()) {
                @Override
                public void onSuccess(List<RespRankWeekModel> models) {
                    v.showRankWeeks(models);
                }
            });
        }
    }

}
