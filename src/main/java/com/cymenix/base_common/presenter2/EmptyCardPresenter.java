/*
 * Backs the empty-card screen with five independent requests: loading a plan, activating fast
 * repay, committing the business, checking business status and building a preview list. Each
 * method returns at once if no view is attached; otherwise it casts the view to EmptyCardView and
 * shows loading. It then runs the ApiService call on the IO scheduler and passes the result to one
 * EmptyCardView callback on the Android main thread. Three methods share the ReqCheckEmptyBusModel
 * body type. The presenter keeps no state between calls beyond the inherited view reference and
 * disposables.
 */
package com.cymenix.base_common.presenter2;

import com.cymenix.base_common.base2.ApiService;
import com.cymenix.base_common.base2.BaseObserver;
import com.cymenix.base_common.base2.BasePresenter;
import com.cymenix.base_common.model.base.CommonResponse;
import com.cymenix.base_common.model.card.CheckBusinessActivedResponseModel;
import com.cymenix.base_common.model.emptycard.ReqCheckEmptyBusModel;
import com.cymenix.base_common.model.emptycard.ReqEmptyCardBuildPreviewModel;
import com.cymenix.base_common.model.emptycard.RespEmptyCardBuildPreviewModel;
import com.cymenix.base_common.model.emptycard.RespEmptyCcPlanModel;
import com.cymenix.base_common.model.repayment.ActiveFastRepayModel;
import com.cymenix.base_common.model.repayment.CheckBusinessData;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

public class EmptyCardPresenter extends BasePresenter {

    /**
     * Set once by the injecting constructor and shared by all five request methods.
     */
    private ApiService api;

    @Inject
    public EmptyCardPresenter(ApiService api){
        this.api = api;
    }


    public void loadEmptyCcPlan(ReqCheckEmptyBusModel body){
        if(view.get()!=null){
            // final lets the anonymous observer capture the view. The cast throws
            // ClassCastException if the attached view is not an EmptyCardView.
            final EmptyCardView v = (EmptyCardView) view.get();
            showLoading();
            // Returns a single plan model, unlike the list returned by EmptyPlanPresenter's
            // getEmptyPlanList call, and the model goes to showEmptyCcPlan.
            api.getEmptyCcPlan(body)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<RespEmptyCcPlanModel>(v, disposables, isLoadingEnabled()) {
                        @Override
                        public void onSuccess(RespEmptyCcPlanModel result) {
                            v.showEmptyCcPlan(result);
                        }
                    });
        }
    }

    public void activeFastRepay(ReqCheckEmptyBusModel body){
        if(view.get()!=null){
            final EmptyCardView v = (EmptyCardView) view.get();
            showLoading();
            // Takes the same body type as loadEmptyCcPlan, but the response is an
            // ActiveFastRepayModel, shown through showFastRepay.
            api.activeFastRepay(body)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<ActiveFastRepayModel>(v, disposables, isLoadingEnabled()) {
                        @Override
                        public void onSuccess(ActiveFastRepayModel result) {
                            v.showFastRepay(result);
                        }
                    });
        }
    }

    public void commitEmptyBusiness(ReqCheckEmptyBusModel body){
        if(view.get()!=null){
            final EmptyCardView v = (EmptyCardView) view.get();
            showLoading();
            // The response is a CommonResponse rather than the CommonResult used by the other
            // presenters, so it has its own callback, showCommonResponse.
            api.commitEmptyBusiness(body)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<CommonResponse>(v, disposables, isLoadingEnabled()) {
                        @Override
                        public void onSuccess(CommonResponse result) {
                            v.showCommonResponse(result);
                        }
                    });
        }
    }

    public void checkBusiness(CheckBusinessData body){
        if(view.get()!=null){
            final EmptyCardView v = (EmptyCardView) view.get();
            showLoading();
            // Same request as ConfirmOrderPresenter.checkBusiness; only the view interface that
            // receives the result differs.
            api.checkBusiness(body)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<CheckBusinessActivedResponseModel>(v, disposables, isLoadingEnabled()) {
                        @Override
                        public void onSuccess(CheckBusinessActivedResponseModel result) {
                            v.showCheckBusinessResult(result);
                        }
                    });
        }
    }

    public void buildEmptyCardPreview(ReqEmptyCardBuildPreviewModel body){
        if(view.get()!=null){
            final EmptyCardView v = (EmptyCardView) view.get();
            showLoading();
            // The list from onSuccess goes to showPreviewList unchanged; this presenter does no
            // filtering or empty check of its own.
            api.buildEmptyCardPreview(body)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<List<RespEmptyCardBuildPreviewModel>>(v, disposables, isLoadingEnabled()) {
                        @Override
                        public void onSuccess(List<RespEmptyCardBuildPreviewModel> result) {
                            v.showPreviewList(result);
                        }
                    });
        }
    }
}
