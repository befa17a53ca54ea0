/*
 * Loads level statuses for a LevelUpQueryData query and passes the resulting list to the attached
 * LevelStatusView. It follows the same steps as LevelStatusListPresenter but calls api.levelStatus
 * and showLevelStatus instead of the list variants.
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

public class LevelStatusPresenter extends BasePresenter {
    private ApiService api;

    @Inject
    public LevelStatusPresenter(ApiService api) {
        this.api = api;
    }

    public void loadLevelStatus(LevelUpQueryData data) {
        // No request is made and no loading is shown when no view is attached.
        if (null != view.get()) {
            LevelStatusView view = (LevelStatusView) this.view.get();
            showLoading();
            // Runs on the IO scheduler and reports back on the main thread; the callback's data
            // parameter shadows the request argument of the same name.
            api.levelStatus(data)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<List<LevelStatusModel>>(view, disposables, isLoadingEnabled()) {
                        @Override
                        public void onSuccess(List<LevelStatusModel> data) {
                            view.showLevelStatus(data);
                        }
                    });
        }
    }
}
