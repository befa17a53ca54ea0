/*
 * Gathers the data an order screen needs (addresses, order add info, delivery modes and payment
 * modes) and submits the pay password, each through the injected ApiService. Every method runs the
 * same sequence: skip if no view is attached, cast to JiJuOrderView, show loading, subscribe on an
 * IO thread, observe on the main thread, and pass the result to one matching view callback. No
 * method waits for another, so replies can arrive in any order. Each observer is given the
 * disposables and loading flag inherited from BasePresenter.
 */
package com.cymenix.base_common.presenter5;

import com.cymenix.base_common.base2.ApiService;
import com.cymenix.base_common.base2.BaseObserver;
import com.cymenix.base_common.base2.BasePresenter;
import com.cymenix.base_common.model.address.RespMyAddressModel;
import com.cymenix.base_common.model.base.FormData;
import com.cymenix.base_common.model.jiju_model.RespJiJuOrderAddInfoModel;
import com.cymenix.base_common.model.jiju_model.RespJiJuPeiSongFangShiModel;
import com.cymenix.base_common.model.jiju_model.RespJiJuZhiFuFangShiModel;
import com.cymenix.base_common.model.upgrade.PayPasswordData;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

public class JiJuOrderPresenter extends BasePresenter {

    /**
     * Set once by the injecting constructor and used by every request; it is not final, but
     * nothing in this class reassigns it.
     */
    private ApiService service;

    @Inject
    public JiJuOrderPresenter(ApiService service) {
        this.service = service;
    }

    public void loadAddressList(FormData formData) {
        // A null view means no request, no loading indicator and no callback.
        if (view.get() != null) {
            // Throws ClassCastException if the attached view is not a JiJuOrderView.
            JiJuOrderView currView = (JiJuOrderView) view.get();
            showLoading();
            // subscribeOn moves the network call off the main thread, and observeOn brings
            // onSuccess back to it so the view can be touched.
            service.getMyAddressList(formData)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<List<RespMyAddressModel>>(currView, disposables, isLoadingEnabled()) {
                        // Uses currView as captured at call time, so the reply still goes there
                        // even if view.get() returns a different view later.
                        @Override
                        public void onSuccess(List<RespMyAddressModel> ls) {
                            //noinspection ConstantConditions
                            currView.showAddresses(ls);
                        }
                    });
        }
    }


    /**
     * Same flow as loadAddressList; the single RespJiJuOrderAddInfoModel goes to showOrderAddInfo.
     */
    public void loadOrderAddInfo(FormData formData) {
        if (view.get() != null) {
            JiJuOrderView currView = (JiJuOrderView) view.get();
            showLoading();
            service.getJiJuOrderAddInfo(formData)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<RespJiJuOrderAddInfoModel>(currView, disposables, isLoadingEnabled()) {
                        @Override
                        public void onSuccess(RespJiJuOrderAddInfoModel respData) {
                            //noinspection ConstantConditions
                            currView.showOrderAddInfo(respData);
                        }
                    });
        }
    }

    /**
     * Same flow; the delivery mode list goes to showDeliveryModes.
     */
    public void loadDeliveryModes(FormData formData) {
        if (view.get() != null) {
            JiJuOrderView currView = (JiJuOrderView) view.get();
            showLoading();
            service.getJiJuPeiSongFangShi(formData)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<List<RespJiJuPeiSongFangShiModel>>(currView, disposables, isLoadingEnabled()) {
                        @Override
                        public void onSuccess(List<RespJiJuPeiSongFangShiModel> ls) {
                            //noinspection ConstantConditions
                            currView.showDeliveryModes(ls);
                        }
                    });
        }
    }

    /**
     * Same flow; the payment mode list goes to showPaymentModes.
     */
    public void loadPaymentModes(FormData formData) {
        if (view.get() != null) {
            JiJuOrderView currView = (JiJuOrderView) view.get();
            showLoading();
            service.getJiJuZhiFuFangShi(formData)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<List<RespJiJuZhiFuFangShiModel>>(currView, disposables, isLoadingEnabled()) {
                        @Override
                        public void onSuccess(List<RespJiJuZhiFuFangShiModel> ls) {
                            //noinspection ConstantConditions
                            currView.showPaymentModes(ls);
                        }
                    });
        }
    }

    /**
     * Takes a PayPasswordData body instead of FormData, and passes the reply string as is to
     * showPaySubmitResult.
     */
    public void submitPayPassword(PayPasswordData payPasswordData) {
        if (view.get() != null) {
            JiJuOrderView currView = (JiJuOrderView) view.get();
            showLoading();
            service.submitPayPassword(payPasswordData)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<String>(currView, disposables, isLoadingEnabled()) {
                        @Override
                        public void onSuccess(String s) {
                            //noinspection ConstantConditions
                            currView.showPaySubmitResult(s);
                        }
                    });
        }
    }

}
