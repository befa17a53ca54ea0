/*
 * Fetches a list of level statuses for a LevelUpQueryData query and hands it to the attached
 * LevelStatusListView. The request runs on RxJava's IO scheduler and the result is delivered on
 * the Android main thread, so the view is only called there.
 */
package com.cymenix.base_common.presenter6;

import com.cymenix.base_common.base2.ApiService;
import com.cymenix.base_common.base2.BaseObserver;
import com.cymenix.base_common.base2.BasePresenter;
import com.cymenix.base_common.model.upgrade.LevelStatusModel;
import com.cymenix.base_common.model.upgrade.LevelUpQueryData;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

public class LevelStatusListPresenter extends BasePresenter{
    private ApiService api;

    @Inject
    public LevelStatusListPresenter(ApiService api) {
        this.api = api;
    }

    public void loadLevelStatusList(LevelUpQueryData params) {
        // With no attached view, nothing is requested and no loading is shown.
        if (null != view.get()) {
            // The attached view must implement LevelStatusListView, or this cast throws
            // ClassCastException.
            LevelStatusListView view = (LevelStatusListView) this.view.get();
            showLoading();
            api.levelStatusList(params)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<List<LevelStatusModel>>(view, disposables, isLoadingEnabled()) {
                        @Override
                        public void onSuccess(List<LevelStatusModel> data) {
                            view.showLevelStatusList(data);
                        }
                    });
        }
    }
}
