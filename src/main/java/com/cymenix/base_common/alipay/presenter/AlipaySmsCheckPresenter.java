/*
 * Sends an SMS code check to the backend. On success it gives the view the
 * RespCreateAlipayOrderModel the service returns, the same type that order creation in
 * AlipayPresenter produces.
 */
package com.cymenix.base_common.alipay.presenter;

import com.cymenix.base_common.model.pos_alipay.ReqAliSmsCheckModel;
import com.cymenix.base_common.model.pos_alipay.RespCreateAlipayOrderModel;
import com.cymenix.base_common.base2.ApiService;
import com.cymenix.base_common.base2.BaseObserver;
import com.cymenix.base_common.base2.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class AlipaySmsCheckPresenter extends BasePresenter {

    private ApiService service;

    @Inject
    public AlipaySmsCheckPresenter(ApiService service) {
        this.service = service;
    }

    public void checkSmsCode(ReqAliSmsCheckModel data) {
        // The attached view must implement SmsCheckView; when none is attached, the check is
        // skipped without showing loading.
        if (null != view.get()) {
            final SmsCheckView m = (SmsCheckView) view.get();
            showLoading();
            // Runs on an IO thread; showAlipayOrder is called on the main thread.
            service.checkSmsCode(data)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<RespCreateAlipayOrderModel>(m, disposables, isLoadingEnabled()) {
                        @Override
                        public void onSuccess(RespCreateAlipayOrderModel data) { m.showAlipayOrder(data);
                        }
                    });
        }
    }

}
