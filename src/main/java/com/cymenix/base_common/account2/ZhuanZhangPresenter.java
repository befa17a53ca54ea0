/*
 * Presenter that loads one page of detail records. loadDetails sends FormData through ApiService
 * on the IO scheduler and hands the CommonPage result to ZhuanZhangView on the main thread. It
 * follows the same order as the other presenters here: view check, showLoading, then subscribe
 * with a BaseObserver that shares the inherited disposables.
 */
package com.cymenix.base_common.account2;

import com.cymenix.base_common.base2.ApiService;
import com.cymenix.base_common.base2.BaseObserver;
import com.cymenix.base_common.base2.BasePresenter;
import com.cymenix.base_common.model.base.CommonPage;
import com.cymenix.base_common.model.base.FormData;
import com.cymenix.base_common.model.zhuanzhang.RespZhuanZhangMingXiItemModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class ZhuanZhangPresenter extends BasePresenter {
    private ApiService api;

    @Inject
    public ZhuanZhangPresenter(ApiService api) {
        this.api = api;
    }

    public void loadDetails(FormData formData) {
        // With no view attached, no request is sent.
        if (view.get() != null) {
            // The qualified this avoids reading the local being declared on this line.
            ZhuanZhangView view=(ZhuanZhangView) ZhuanZhangPresenter.this.view.get();
            showLoading();
            api.loadDetails(formData).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<CommonPage<RespZhuanZhangMingXiItemModel>>(view, disposables, isLoadingEnabled()) {
                        @Override
                        public void onSuccess(CommonPage<RespZhuanZhangMingXiItemModel> details) {
                            view.showDetails(details);
                        }
                    });
        }
    }
}
