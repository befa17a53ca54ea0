/*
 * Runs the checks and lookups needed before card repayment: whether a business is activated, the
 * payment channels, channel info and plan rules. Every method goes through the injected ApiService
 * and reports to the attached CheckBusinessView. Each method repeats the same steps: check that a
 * view is attached, show the loading indicator, run the request on the io scheduler, then deliver
 * the value on the Android main thread. The methods do not depend on one another, so callers may
 * invoke them in any order. queryPayChannels and loadPayChannels call different endpoints but both
 * end in showPayChannels.
 */
package com.cymenix.base_common.presenter3;

import com.cymenix.base_common.base2.ApiService;
import com.cymenix.base_common.base2.BaseObserver;
import com.cymenix.base_common.base2.BasePresenter;
import com.cymenix.base_common.model.card.CardData;
import com.cymenix.base_common.model.card.CheckBusinessActivedResponseModel;
import com.cymenix.base_common.model.receive.ChannelQueryData;
import com.cymenix.base_common.model.receive.PayChannel;
import com.cymenix.base_common.model.receive.RespChannelInfo;
import com.cymenix.base_common.model.repayment.CheckBusinessData;
import com.cymenix.base_common.model.repayment.PlanRuleModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

public class CheckBusinessPresenter extends BasePresenter {
    private ApiService service;

    @Inject
    public CheckBusinessPresenter(ApiService service) {
        this.service = service;
    }

    public void checkBusiness(CheckBusinessData data) {
        // When no view is attached the method returns without showing loading or sending a
        // request.
        if (view.get() != null) {
            // The attached view must implement CheckBusinessView, or this cast fails with
            // ClassCastException.
            CheckBusinessView bindView = (CheckBusinessView) view.get();
            showLoading();
            service.checkBusinessActived(data).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<CheckBusinessActivedResponseModel>(bindView, disposables, isLoadingEnabled()) {
                        @Override
                        public void onSuccess(CheckBusinessActivedResponseModel value) {
                            bindView.showBusinessActived(value);
                        }
                    });
        }
    }

    /**
     * Shares showPayChannels with loadPayChannels, so if both are in flight the later reply
     * overwrites the list shown.
     */
    public void queryPayChannels(ChannelQueryData data) {
        if (view.get() != null) {
            CheckBusinessView bindView = (CheckBusinessView) view.get();
            showLoading();
            service.queryPayChannels(data).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<List<PayChannel>>(bindView, disposables, isLoadingEnabled()) {
                        @Override
                        public void onSuccess(List<PayChannel> value) {
                            bindView.showPayChannels(value);
                        }
                    });
        }
    }

    /**
     * Takes the same ChannelQueryData as the channel list calls, but returns the details of a
     * single RespChannelInfo.
     */
    public void queryChannelInfo(ChannelQueryData data) {
        if (view.get() != null) {
            CheckBusinessView bindView = (CheckBusinessView) view.get();
            showLoading();
            service.queryChannelInfo(data).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<RespChannelInfo>(bindView, disposables, isLoadingEnabled()) {
                        @Override
                        public void onSuccess(RespChannelInfo value) {
                            bindView.showChannelInfo(value);
                        }
                    });
        }
    }

    /**
     * Calls getPayChannels instead of queryPayChannels; the view cannot tell from the callback
     * which of the two produced the list.
     */
    public void loadPayChannels(ChannelQueryData data) {
        if (view.get() != null) {
            CheckBusinessView bindView = (CheckBusinessView) view.get();
            showLoading();
            service.getPayChannels(data).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<List<PayChannel>>(bindView, disposables, isLoadingEnabled()) {
                        @Override
                        public void onSuccess(List<PayChannel> value) {
                            bindView.showPayChannels(value);
                        }
                    });
        }
    }

    /**
     * Plan rules are requested with CardData, unlike the channel lookups, which use
     * ChannelQueryData.
     */
    public void queryPlanRule(CardData data) {
        if (view.get() != null) {
            CheckBusinessView bindView = (CheckBusinessView) view.get();
            showLoading();
            service.getPlanRule(data).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<PlanRuleModel>(bindView, disposables, isLoadingEnabled()) {
                        @Override
                        public void onSuccess(PlanRuleModel value) {
                            bindView.showPlanRule(value);
                        }
                    });
        }
    }
}
