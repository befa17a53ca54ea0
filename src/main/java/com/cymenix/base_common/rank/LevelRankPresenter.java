/*
 * Loads level-rank data for a FormData request through the injected ApiService and passes the
 * RespLevelRankModel to the attached LevelRankView. The request runs on the RxJava io scheduler
 * and the result arrives on the Android main thread, so showLevelRank may update the UI directly.
 */
package com.cymenix.base_common.rank;

import com.cymenix.base_common.model.base.FormData;
import com.cymenix.base_common.model.rank.RespLevelRankModel;
import com.cymenix.base_common.base2.ApiService;
import com.cymenix.base_common.base2.BaseObserver;
import com.cymenix.base_common.base2.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class LevelRankPresenter extends BasePresenter {

    private ApiService rankApi;

    @Inject
    public LevelRankPresenter(ApiService rankApi){
        this.rankApi = rankApi;
    }

    public void loadLevelRank(FormData data){
        // Without an attached view the call does nothing, not even showLoading; a view of another
        // type makes the cast throw ClassCastException.
        if(view.get() != null){
            LevelRankView v = (LevelRankView) view.get();
            showLoading();
            rankApi.getLevelRank(data).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<RespLevelRankModel>(v,disposables,isLoadingEnabled()) {
                @Override
                public void onSuccess(RespLevelRankModel model) {
                    v.showLevelRank(model);
                }
            });
        }
    }
}
