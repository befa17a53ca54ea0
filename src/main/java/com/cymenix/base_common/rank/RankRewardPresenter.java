/*
 * Fetches a page of rank rewards for a FormData request through the injected ApiService and hands
 * the CommonPage of RankRewardModel to the attached RankRewardView. The request runs on the io
 * scheduler and the page arrives on the Android main thread.
 */
package com.cymenix.base_common.rank;

import com.cymenix.base_common.model.base.CommonPage;
import com.cymenix.base_common.model.base.FormData;
import com.cymenix.base_common.base2.ApiService;
import com.cymenix.base_common.base2.BaseObserver;
import com.cymenix.base_common.base2.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class RankRewardPresenter extends BasePresenter {

    private ApiService rankApi;

    @Inject
    public RankRewardPresenter(ApiService rankApi){ this.rankApi = rankApi;}

    public void loadRankRewards(FormData data){
        // If no view is attached, the method returns without showing loading or sending a request;
        // a view of another type makes the cast throw ClassCastException.
        if(view.get() != null){
            RankRewardView v = (RankRewardView) view.get();
            showLoading();
            rankApi.getRankRewards(data).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<CommonPage<RankRewardModel>>(v, disposables, isLoadingEnabled()) {
                @Override
                public void onSuccess(CommonPage<RankRewardModel> page) {
                    v.showRankRewardPage(page);
                }
            });
        }
    }
}
