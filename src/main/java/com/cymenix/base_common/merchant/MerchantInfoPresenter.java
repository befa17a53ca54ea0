/*
 * Presenter that fetches a CommonPage of RespMerchantInfoModel through ApiService's merchantInfo
 * call for a FormData and passes it to the attached MerchantInfoView.
 */
package com.cymenix.base_common.merchant;

import com.cymenix.base_common.base2.ApiService;
import com.cymenix.base_common.base2.BaseObserver;
import com.cymenix.base_common.base2.BasePresenter;
import com.cymenix.base_common.model.base.CommonPage;
import com.cymenix.base_common.model.base.FormData;
import com.cymenix.base_common.model.merchant.RespMerchantInfoModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class MerchantInfoPresenter extends BasePresenter {
    private ApiService api;

    @Inject
    public MerchantInfoPresenter(ApiService api){
        this.api = api;
    }

    /**
     * Returns silently when no view is attached; otherwise loading is shown before the call, the
     * call is subscribed on the IO scheduler, and the result is observed on the Android main
     * thread so showMerchantInfo runs there.
     */
    public void loadMerchantInfo(FormData formData) {
        if (view.get() != null) {
            MerchantInfoView loginView = (MerchantInfoView) view.get();
            showLoading();
            api.merchantInfo(formData)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<CommonPage<RespMerchantInfoModel>>(loginView, disposables, isLoadingEnabled()) {
                        @Override
                        public void onSuccess(CommonPage<RespMerchantInfoModel> data) {
                            loginView.showMerchantInfo(data);
                        }
                    });
        }
    }
}
