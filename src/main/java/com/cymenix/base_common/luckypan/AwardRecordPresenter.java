/*
 * Loads a page of award records for an AwardRecordView. The request model goes to
 * ApiService.getAwardRecords on the IO scheduler, and the CommonPage result is handed to
 * showAwardRecords on the Android main thread.
 */
package com.cymenix.base_common.luckypan;

import com.cymenix.base_common.annotation.ActivityScope;
import com.cymenix.base_common.base2.ApiService;
import com.cymenix.base_common.base2.BaseObserver;
import com.cymenix.base_common.base2.BasePresenter;
import com.cymenix.base_common.model.base.CommonPage;
import com.cymenix.base_common.model.luckypan.ReqAwardRecordModel;
import com.cymenix.base_common.model.luckypan.RespAwardRecordModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

@ActivityScope
public class AwardRecordPresenter extends BasePresenter {

    private ApiService apiService;

    @Inject
    public AwardRecordPresenter(ApiService apiService) {
        this.apiService = apiService;
    }

    /**
     * 获取获奖记录
     */
    public void fetchAwardRecords(ReqAwardRecordModel awardRecordModel) {
        // Checks the view field itself before calling get() on it, then checks the referent. A
        // null at either step ends the call before showLoading.
        if (view == null) return;
        AwardRecordView awardRecordView = (AwardRecordView) view.get();
        if (awardRecordView == null) return;
        showLoading();
        apiService.getAwardRecords(awardRecordModel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<CommonPage<RespAwardRecordModel>>(awardRecordView, disposables, isLoadingEnabled()) {
                    @Override
                    public void onSuccess(CommonPage<RespAwardRecordModel> awardRecords) {
                        awardRecordView.showAwardRecords(awardRecords);
                    }
                });
    }
}
