/*
 * Drives an order-confirmation screen by sending one ApiService request per method and passing the
 * successful response to the attached view, cast to CheckBusinessResultView. All methods share one
 * pattern: return silently if view.get() is null, call showLoading, run the call on the IO
 * scheduler, observe on the Android main thread, and subscribe a BaseObserver built with the view,
 * the shared disposables and isLoadingEnabled(). Both business checks feed showBusinessActived and
 * both plan previews feed showPreviewPlan, so the view gets the same callback whichever endpoint
 * produced the data. Nothing here orders the calls; none depends on another's result.
 */
package com.cymenix.base_common.presenter3;

import com.cymenix.base_common.base2.ApiService;
import com.cymenix.base_common.base2.BaseObserver;
import com.cymenix.base_common.base2.BasePresenter;
import com.cymenix.base_common.model.base.CommonResult;
import com.cymenix.base_common.model.card.CheckBusinessActivedResponseModel;
import com.cymenix.base_common.model.receive.ConfirmOrderData;
import com.cymenix.base_common.model.repayment.CheckBusinessData;
import com.cymenix.base_common.model.repayment.PreviewPlanModel;
import com.cymenix.base_common.model.repayment.RepaymentData;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class ConfirmOrderPresenter extends BasePresenter {

    private ApiService api;

    @Inject
    public ConfirmOrderPresenter(ApiService api) {
        this.api = api;
    }

    /**
     * 提交下单申请
     */
    public void confirmOrder(ConfirmOrderData confirmOrderData) {

        if (view.get() != null) {
            // The cast requires the attached view to implement CheckBusinessResultView; otherwise
            // a ClassCastException is thrown before any request goes out.
            CheckBusinessResultView iView = (CheckBusinessResultView) this.view.get();
            showLoading();
            // The request runs on the IO scheduler and onSuccess runs on the main thread, so
            // showResult may touch the UI; failures are left to BaseObserver.
            api.confirmOrder(confirmOrderData).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<CommonResult>(iView, disposables, isLoadingEnabled()) {

                @Override
                public void onSuccess(CommonResult commonResult) {
                    iView.showResult(commonResult);
                }
            });
        }

    }

    public void checkBusinessStatus(CheckBusinessData checkBusinessData) {

        if (view.get() != null) {
            CheckBusinessResultView iView = (CheckBusinessResultView) this.view.get();
            showLoading();
            // checkBusinessStatus and checkBusinessActive differ only in the endpoint called; both
            // deliver a CheckBusinessActivedResponseModel to showBusinessActived.
            api.checkBusinessStatus(checkBusinessData).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<CheckBusinessActivedResponseModel>(iView, disposables, isLoadingEnabled()) {

                @Override
                public void onSuccess(CheckBusinessActivedResponseModel commonResult) {
                    iView.showBusinessActived(commonResult);
                }
            });
        }

    }

    public void checkBusinessActive(CheckBusinessData checkBusinessData) {

        if (view.get() != null) {
            CheckBusinessResultView iView = (CheckBusinessResultView) this.view.get();
            showLoading();
            api.checkBusinessActive(checkBusinessData).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<CheckBusinessActivedResponseModel>(iView, disposables, isLoadingEnabled()) {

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
    public void previewRepaymentPlanV2(RepaymentData submitRepaymentData) {

        if (view.get() != null) {
            CheckBusinessResultView iView = (CheckBusinessResultView) this.view.get();
            showLoading();
            // The V2 endpoint takes the same RepaymentData and returns the same PreviewPlanModel
            // as previewRepaymentPlan, and both end in showPreviewPlan.
            api.previewRepaymentPlanV2(submitRepaymentData).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<PreviewPlanModel>(iView, disposables, isLoadingEnabled()) {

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
    public void previewRepaymentPlan(RepaymentData submitRepaymentData) {

        if (view.get() != null) {
            CheckBusinessResultView iView = (CheckBusinessResultView) this.view.get();
            showLoading();
            api.previewRepaymentPlan(submitRepaymentData).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<PreviewPlanModel>(iView, disposables, isLoadingEnabled()) {

                @Override
                public void onSuccess(PreviewPlanModel commonResult) {

                    iView.showPreviewPlan(commonResult);
                }
            });
        }

    }

}
