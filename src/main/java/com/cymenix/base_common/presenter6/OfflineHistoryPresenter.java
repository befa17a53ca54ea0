/*
 * Loads a CommonPage of offline history records for a FormData query and passes it to the attached
 * OfflineHistoryView. The request runs on RxJava's IO scheduler and the page is delivered on the
 * Android main thread.
 */
package com.cymenix.base_common.presenter6;

import com.cymenix.base_common.base2.ApiService;
import com.cymenix.base_common.base2.BaseObserver;
import com.cymenix.base_common.base2.BasePresenter;
import com.cymenix.base_common.model.base.CommonPage;
import com.cymenix.base_common.model.base.FormData;
import com.cymenix.base_common.model.upgrade.RespOfflineHistoryModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class OfflineHistoryPresenter extends BasePresenter {
    private ApiService api;

    @Inject
    public OfflineHistoryPresenter(ApiService api) {
        this.api = api;
    }

    public void loadOfflineHistory(FormData data) {
        // Nothing is sent when no view is attached, and the loading indicator is shown only after
        // that check passes.
        if (null != view.get()) {
            OfflineHistoryView view = (OfflineHistoryView) this.view.get();
            showLoading();
            api.offlineHistory(data)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<CommonPage<RespOfflineHistoryModel>>(view, disposables, isLoadingEnabled()) {
                        @Override
                        public void onSuccess(CommonPage<RespOfflineHistoryModel> data) {
                            view.showOfflineHistory(data);
                        }
                    });
        }
    }
}
