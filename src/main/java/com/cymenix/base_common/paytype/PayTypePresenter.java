/*
 * Presenter that submits a payment form and loads the list of payment types. Both methods check
 * for an attached view, then showLoading, then send one ApiService request on the IO scheduler.
 * Each reports the successful reply to PayTypeView on the main thread. Each request's observer
 * shares the inherited disposables and loading flag with the other.
 */
package com.cymenix.base_common.paytype;

import com.cymenix.base_common.base2.ApiService;
import com.cymenix.base_common.base2.BaseObserver;
import com.cymenix.base_common.base2.BasePresenter;
import com.cymenix.base_common.model.laoyonghugulijin.RespGlj_PayTypeModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

public class PayTypePresenter extends BasePresenter {
    private ApiService api;

    @Inject
    public PayTypePresenter(ApiService api) {
        this.api = api;
    }

    /**
     * FormData is written fully qualified because this file does not import it.
     */
    public void submitForm(com.cymenix.base_common.model.base.FormData formData) {
        if (view.get() != null) {
            PayTypeView view=(PayTypeView) PayTypePresenter.this.view.get();
            showLoading();
            // The reply is a plain string and goes straight to showResult.
            api.submitForm(formData).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<String>(view, disposables, isLoadingEnabled()) {
                        @Override
                        public void onSuccess(String s) {
                            view.showResult(s);
                        }
                    });
        }
    }

    public void loadPayTypes(com.cymenix.base_common.model.base.FormData formData) {
        // A call made while the view holder is empty sends nothing.
        if (view.get() != null) {
            PayTypeView view=(PayTypeView) PayTypePresenter.this.view.get();
            showLoading();
            // Each model in the decoded list is passed to showPayTypes in the order the server
            // returned it.
            api.loadPayTypes(formData).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<List<RespGlj_PayTypeModel>>(view, disposables, isLoadingEnabled()) {
                        @Override
                        public void onSuccess(List<RespGlj_PayTypeModel> models) {
                            view.showPayTypes(models);
                        }
                    });
        }
    }
}
