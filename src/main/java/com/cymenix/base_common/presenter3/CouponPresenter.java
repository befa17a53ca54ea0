/*
 * Backs a preview screen that shows usable coupons, business activation status, repayment plan
 * previews, OCR details and gift info, all through one view cast to PreviewPlanCouponView. Every
 * method runs the same sequence: return with no side effects if view.get() is null, call
 * showLoading, issue the ApiService request on the IO scheduler, and hand the success value to the
 * view on the Android main thread through a BaseObserver that also receives the presenter's
 * disposables and isLoadingEnabled(). Paired endpoints share a callback, so both business checks
 * end in onCheckBusinessActived and both plan previews in onPreviewPlan. The calls carry no state
 * between them and may be made in any order.
 */
package com.cymenix.base_common.presenter3;

import com.cymenix.base_common.base2.ApiService;
import com.cymenix.base_common.base2.BaseObserver;
import com.cymenix.base_common.base2.BasePresenter;
import com.cymenix.base_common.model.base.FormData;
import com.cymenix.base_common.model.card.CheckBusinessActivedResponseModel;
import com.cymenix.base_common.model.coupon.RespConsumeCouponModel;
import com.cymenix.base_common.model.gift.ReqGiftInfoByUserIdModel;
import com.cymenix.base_common.model.gift.RespGiftInfoByUserIdModel;
import com.cymenix.base_common.model.repayment.CheckBusinessData;
import com.cymenix.base_common.model.repayment.PreviewPlanModel;
import com.cymenix.base_common.model.repayment.RepaymentData;
import com.cymenix.base_common.model.repayment.ReqOcrDetailModel;
import com.cymenix.base_common.model.repayment.RespOcrDetailModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

public class CouponPresenter extends BasePresenter {

    private ApiService api;

    @Inject
    public CouponPresenter(ApiService api) {
        this.api = api;
    }

    /**
     * 查询优惠券
     */
    public void queryUsefulCoupons(FormData formData) {

        // With no view there is no loading indicator and no request, and the caller gets no signal
        // that nothing happened.
        if (view.get() != null) {
            PreviewPlanCouponView iView = (PreviewPlanCouponView) this.view.get();
            showLoading();
            // The method calls queryConsumeCoupons, and the list it returns goes straight to
            // showCoupons without filtering, so an empty list reaches the view as is.
            api.queryConsumeCoupons(formData).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<List<RespConsumeCouponModel>>(iView, disposables, isLoadingEnabled()) {

                @Override
                public void onSuccess(List<RespConsumeCouponModel> resultModels) {
                    iView.showCoupons(resultModels);
                }
            });
        }

    }

    public void checkBusinessStatus(CheckBusinessData checkBusinessActive) {

        if (view.get() != null) {
            PreviewPlanCouponView iView = (PreviewPlanCouponView) this.view.get();
            showLoading();
            // Status and active checks differ only in endpoint; both report to
            // onCheckBusinessActived, so the callback alone does not say which check answered.
            api.checkBusinessStatus(checkBusinessActive).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<CheckBusinessActivedResponseModel>(iView, disposables, isLoadingEnabled()) {

                @Override
                public void onSuccess(CheckBusinessActivedResponseModel result) {
                    iView.onCheckBusinessActived(result);
                }
            });
        }

    }

    public void checkBusinessActive(CheckBusinessData checkBusinessData) {

        if (view.get() != null) {
            PreviewPlanCouponView iView = (PreviewPlanCouponView) this.view.get();
            showLoading();
            api.checkBusinessActive(checkBusinessData).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<CheckBusinessActivedResponseModel>(iView, disposables, isLoadingEnabled()) {

                @Override
                public void onSuccess(CheckBusinessActivedResponseModel commonResult) {
                    iView.onCheckBusinessActived(commonResult);
                }
            });
        }

    }

    /**
     * 预览还款计划
     */
    public void previewRepaymentPlanV2(RepaymentData submitRepaymentData) {

        if (view.get() != null) {
            PreviewPlanCouponView iView = (PreviewPlanCouponView) this.view.get();
            showLoading();
            // V2 and the plain preview share input type, result type and callback, so switching
            // between them needs no change in the view.
            api.previewRepaymentPlanV2(submitRepaymentData).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<PreviewPlanModel>(iView, disposables, isLoadingEnabled()) {

                @Override
                public void onSuccess(PreviewPlanModel commonResult) {

                    iView.onPreviewPlan(commonResult);
                }
            });
        }

    }

    /**
     * 预览还款计划
     */
    public void previewRepaymentPlan(RepaymentData submitRepaymentData) {

        if (view.get() != null) {
            PreviewPlanCouponView iView = (PreviewPlanCouponView) this.view.get();
            showLoading();
            api.previewRepaymentPlan(submitRepaymentData).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<PreviewPlanModel>(iView, disposables, isLoadingEnabled()) {

                @Override
                public void onSuccess(PreviewPlanModel commonResult) {

                    iView.onPreviewPlan(commonResult);
                }
            });
        }

    }

    /**
     * 图片数据输出识别信息
     */
    public void recognizeOcrDetail(ReqOcrDetailModel ocrModel) {

       if (view.get() != null) {
            PreviewPlanCouponView iView = (PreviewPlanCouponView) this.view.get();
            showLoading();
            // The OCR request model is sent as given, and the RespOcrDetailModel reply is passed
            // to onOcrDetail; RepaymentCheckPresenter sends the same data to a show- callback on a
            // different view type.
            api.recognizeOcrDetail(ocrModel).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<RespOcrDetailModel>(iView, disposables, isLoadingEnabled()) {

                @Override
                public void onSuccess(RespOcrDetailModel commonResult) {

                    iView.onOcrDetail(commonResult);
                }
            });
        }

    }
    /**
     * 根据uid查询赠送信息
     */
    public void queryGiftInfo(ReqGiftInfoByUserIdModel ocrModel) {

        if (view.get() != null) {
            PreviewPlanCouponView iView = (PreviewPlanCouponView) this.view.get();
            showLoading();
            // The gift lookup repeats the same guard, loading and threading steps, and its reply
            // is passed unchanged to showGiftInfo on the main thread.
            api.queryGiftInfo(ocrModel).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<RespGiftInfoByUserIdModel>(iView, disposables, isLoadingEnabled()) {

                @Override
                public void onSuccess(RespGiftInfoByUserIdModel commonResult) {

                    iView.showGiftInfo(commonResult);
                }
            });
        }

    }

}
