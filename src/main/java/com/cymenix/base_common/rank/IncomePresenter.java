/*
 * Fetches two kinds of income data through the injected ApiService and hands each result to the
 * attached IncomeView. Each load method first checks that a view is attached, then calls
 * showLoading. It runs the request on the RxJava io scheduler and delivers the result on the
 * Android main thread, through a BaseObserver that shares the presenter's disposables.
 */
package com.cymenix.base_common.rank;

import com.cymenix.base_common.model.base.FormData;
import com.cymenix.base_common.model.rank.ReqGetOnOrderIncomeModel;
import com.cymenix.base_common.model.rank.RespOnOrderInComeModel;
import com.cymenix.base_common.model.rank.RespRankIncomeModel;
import com.cymenix.base_common.base2.ApiService;
import com.cymenix.base_common.base2.BaseObserver;
import com.cymenix.base_common.base2.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class IncomePresenter extends BasePresenter{

    /**
     * Set once by the injected constructor; both requests in this class go through it.
     */
    private ApiService rankApi;

    @Inject
    public IncomePresenter(ApiService rankApi){this.rankApi = rankApi;}

    public void loadIncomeRank(FormData data){
        // With no attached view, nothing is shown and no request is made. A view that is not an
        // IncomeView makes the cast below throw ClassCastException.
        if(view.get() != null){
            IncomeView v = (IncomeView) view.get();
            showLoading();
            rankApi.getRankIncome(data).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<RespRankIncomeModel>(v, disposables, isLoadingEnabled()) {
                @Override
                public void onSuccess(RespRankIncomeModel model) {
                    v.showRankIncome(model);
                }
            });

        }
    }

    public void loadOnOrderIncome(ReqGetOnOrderIncomeModel req){
        if(view.get() != null){
            IncomeView v = (IncomeView) view.get();
            showLoading();
            rankApi.getOnOrderIncome(req).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<RespOnOrderInComeModel>(v, disposables, isLoadingEnabled()) {
                @Override
                public void onSuccess(RespOnOrderInComeModel model) {
                    v.showOnOrderIncome(model);
                }
            });
        }
    }
}
