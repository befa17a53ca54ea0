/*
 * Fetches level-adjust query data and a related text message through ApiService and hands each
 * result to the attached LevelAdjustQueryView. Each method first checks that a view is attached.
 * It then shows loading, runs its request on the RxJava IO scheduler and delivers the success
 * value on the Android main thread. Delivery goes through a BaseObserver bound to the view, the
 * presenter's disposables and its loading flag. The two loads are separate subscriptions, so their
 * results can arrive in either order.
 */
package com.cymenix.base_common.c.leveladjust;

import com.cymenix.base_common.base2.ApiService;
import com.cymenix.base_common.base2.BaseObserver;
import com.cymenix.base_common.base2.BasePresenter;
import com.cymenix.base_common.model.base.FormData;
import com.cymenix.base_common.model.dengjitiaozheng.RespDengJiTiaoZhengQueryModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class LevelAdjustQueryPresenter extends BasePresenter {

    /**
     * Set once by the injecting constructor; both requests in this presenter go through it.
     */
    private ApiService api;

    @Inject
    public LevelAdjustQueryPresenter(ApiService api) {
        super();
        this.api = api;
    }

    public void loadQuery(FormData data) {
        // With no attached view, the call does nothing: no loading indicator and no request.
        if (view.get() != null) {
            final LevelAdjustQueryView m = (LevelAdjustQueryView) view.get();
            showLoading();
            api.queryLevelAdjust(data)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<RespDengJiTiaoZhengQueryModel>(m, disposables, isLoadingEnabled()) {
                        @Override
                        public void onSuccess(RespDengJiTiaoZhengQueryModel data) {
                            m.showQuery(data);
                        }
                    });
        }
    }

    public void loadQueryMessage(FormData data) {
        if (view.get() != null) {
            final LevelAdjustQueryView m = (LevelAdjustQueryView) view.get();
            showLoading();
            api.getLevelAdjustMessage(data)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<String>(m, disposables, isLoadingEnabled()) {
                        @Override
                        public void onSuccess(String s) {
                            m.showQueryMessage(s);
                        }
                    });
        }
    }

}
