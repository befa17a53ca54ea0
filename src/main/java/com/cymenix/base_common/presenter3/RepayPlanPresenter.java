/*
 * Loads the repayment plans for a card through ApiService.getRepayPlans and passes the list to the
 * attached RepayPlanView. The request runs on the io scheduler, and the result is delivered on the
 * Android main thread.
 */
package com.cymenix.base_common.presenter3;

import com.cymenix.base_common.base2.ApiService;
import com.cymenix.base_common.base2.BaseObserver;
import com.cymenix.base_common.base2.BasePresenter;
import com.cymenix.base_common.model.card.CardData;
import com.cymenix.base_common.model.repayment.RepayPlan;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

public class RepayPlanPresenter extends BasePresenter {
    private ApiService service;

    @Inject
    public RepayPlanPresenter(ApiService service) {
        this.service = service;
    }

    public void queryRepayPlans(CardData data) {
        // With no attached view, neither the loading indicator nor the request happens.
        if (view.get() != null) {
            // The attached view must implement RepayPlanView, or this cast throws
            // ClassCastException.
            RepayPlanView bindView = (RepayPlanView) view.get();
            showLoading();
            service.getRepayPlans(data).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<List<RepayPlan>>(bindView, disposables, isLoadingEnabled()) {
                        @Override
                        public void onSuccess(List<RepayPlan> value) {
                            bindView.showRepayPlans(value);
                        }
                    });
        }
    }
}
