/*
 * Serves a repayment preview screen whose view implements PreviewPlanView, offering business
 * activation checks, plan previews, OCR recognition and gift lookups. Each method guards on
 * view.get() being non-null, shows loading, sends one ApiService request on the IO scheduler and
 * delivers its success value on the Android main thread through a BaseObserver built with the
 * view, the shared disposables and isLoadingEnabled(). The endpoints match those of
 * CouponPresenter, but results go to show- callbacks on a different view type, so one view can
 * serve both presenters only by implementing both interfaces.
 */
package com.cymenix.base_common.presenter3;

import com.cymenix.base_common.base2.ApiService;
import com.cymenix.base_common.base2.BaseObserver;
import com.cymenix.base_common.base2.BasePresenter;
import com.cymenix.base_common.model.card.CheckBusinessActivedResponseModel;
import com.cymenix.base_common.model.gift.ReqGiftInfoByUserIdModel;
import com.cymenix.base_common.model.gift.RespGiftInfoByUserIdModel;
import com.cymenix.base_common.model.repayment.CheckBusinessData;
import com.cymenix.base_common.model.repayment.PreviewPlanModel;
import com.cymenix.base_common.model.repayment.RepaymentData;
import com.cymenix.base_common.model.repayment.ReqOcrDetailModel;
import com.cymenix.base_common.model.repayment.RespOcrDetailModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class RepaymentCheckPresenter extends BasePresenter {

    private ApiService api;

    @Inject
    public RepaymentCheckPresenter(ApiService api) {
        this.api = api;
    }

    public void checkBusinessActive(CheckBusinessData checkBusinessData) {

        if (view.get() != null) {
            // The cast fails with ClassCastException if the attached view does not implement
            // PreviewPlanView.
            PreviewPlanView iView = (PreviewPlanView) this.view.get();
            showLoading();
            // checkBusinessActive and checkBusinessStatus pass the same CheckBusinessData to
            // different endpoints and both end in showBusinessActived.
            api.checkBusinessActive(checkBusinessData).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<CheckBusinessActivedResponseModel>(iView, disposables, isLoadingEnabled()) {

                @Override
                public void onSuccess(CheckBusinessActivedResponseModel commonResult) {
                    iView.showBusinessActived(commonResult);
                }
            });
        }

    }

    public void checkBusinessStatus(CheckBusinessData checkBusinessData) {

        if (view.get() != null) {
            PreviewPlanView iView = (PreviewPlanView) this.view.get();
            showLoading();
            api.checkBusinessStatus(checkBusinessData).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<CheckBusinessActivedResponseModel>(iView, disposables, isLoadingEnabled()) {

                @Override
                public void onSuccess(CheckBusinessActivedResponseModel commonResult) {
                    iView.showBusinessActived(commonResult);
                }
            });
        }

    }

    /**
     * 预览还款计划
     */
    public void previewRepaymentPlan(RepaymentData submitRepaymentData) {

        if (view.get() != null) {
            PreviewPlanView iView = (PreviewPlanView) this.view.get();
            showLoading();
            // The two preview methods differ only in which ApiService endpoint is called; input,
            // result type and the showPreviewPlan callback are the same.
            api.previewRepaymentPlan(submitRepaymentData).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<PreviewPlanModel>(iView, disposables, isLoadingEnabled()) {

                @Override
                public void onSuccess(PreviewPlanModel commonResult) {

                    iView.showPreviewPlan(commonResult);
                }
            });
        }

    }
    /**
     * 预览还款计划
     */
    public void previewRepaymentPlanV2(RepaymentData submitRepaymentData) {

        if (view.get() != null) {
            PreviewPlanView iView = (PreviewPlanView) this.view.get();
            showLoading();
            api.previewRepaymentPlanV2(submitRepaymentData).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<PreviewPlanModel>(iView, disposables, isLoadingEnabled()) {

                @Override
                public void onSuccess(PreviewPlanModel commonResult) {

                    iView.showPreviewPlan(commonResult);
                }
            });
        }

    }

    /**
     * 图片数据输出识别信息
     */
    public void recognizeOcrDetail(ReqOcrDetailModel ocrModel) {

        if (view.get() != null) {
            PreviewPlanView iView = (PreviewPlanView) this.view.get();
            showLoading();
            // OCR details go to showOcrDetail; any outcome other than success is handled inside
            // BaseObserver, not here.
            api.recognizeOcrDetail(ocrModel).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<RespOcrDetailModel>(iView, disposables, isLoadingEnabled()) {

                @Override
                public void onSuccess(RespOcrDetailModel commonResult) {

                    iView.showOcrDetail(commonResult);
                }
            });
        }

    }
    /**
     * 根据uid查询赠送信息
     */
    public void queryGiftInfo(ReqGiftInfoByUserIdModel ocrModel) {

        if (view.get() != null) {
            PreviewPlanView iView = (PreviewPlanView) this.view.get();
            showLoading();
            // The gift lookup follows the same guard, loading and threading steps, and the
            // response is passed to showGiftInfo unchanged.
            api.queryGiftInfo(ocrModel).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<RespGiftInfoByUserIdModel>(iView, disposables, isLoadingEnabled()) {

                @Override
                public void onSuccess(RespGiftInfoByUserIdModel commonResult) {

                    iView.showGiftInfo(commonResult);
                }
            });
        }

    }

}
