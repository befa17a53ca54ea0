/*
 * Loads fee-rate data for a view that must implement FeeView: a note string, a page of fee-rate
 * records, and two lists of self-defined fee-rate items. Every method runs the same sequence: skip
 * if no view is attached, show loading, run the ApiService call on the IO scheduler, then deliver
 * the result to a single FeeView method on the Android main thread. The methods share only the
 * injected ApiService and the inherited view, disposables and loading setting, so they can be
 * called in any order, and each response reaches its own callback independently.
 */
package com.cymenix.base_common.presenter5;

import com.cymenix.base_common.base2.ApiService;
import com.cymenix.base_common.base2.BaseObserver;
import com.cymenix.base_common.base2.BasePresenter;
import com.cymenix.base_common.model.base.CommonPage;
import com.cymenix.base_common.model.base.FormData;
import com.cymenix.base_common.model.jiju_model.RespFeiLvJiJuModel;
import com.cymenix.base_common.model.jiju_model.RespZiZingYiFeiLvItemModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

public class FeeRatePresenter extends BasePresenter {

    private ApiService apiService;

    @Inject
    public FeeRatePresenter(ApiService apiService) {
        this.apiService = apiService;
    }

    public void loadFeeRateNote(FormData formData) {
        // With no attached view, the method returns without a request and without showing loading.
        if (view.get() != null) {
            // The view is read once into a local, so the callback below uses this same instance
            // even if the presenter's view reference changes before the response arrives.
            FeeView feeView = (FeeView) view.get();
            showLoading();
            // subscribeOn moves the network call onto the IO scheduler, and observeOn brings
            // onSuccess back to the main thread, where the view may update UI.
            apiService.getFeeRateNote(formData)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<String>(feeView, disposables, isLoadingEnabled()) {
                        @Override
                        public void onSuccess(String data) {
                            // The returned note string is passed to showFeeError as is.
                            feeView.showFeeError(data);
                        }
                    });
        }
    }

    public void loadFeeRateRecords(FormData formData) {
        if (view.get() != null) {
            FeeView feeView = (FeeView) view.get();
            showLoading();
            apiService.getFeeRateRecords(formData)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<CommonPage<RespFeiLvJiJuModel>>(feeView, disposables, isLoadingEnabled()) {
                        @Override
                        public void onSuccess(CommonPage<RespFeiLvJiJuModel> data) {
                            feeView.showFeePage(data);
                        }
                    });
        }
    }

    /**
     * loadSelfDefinedFeeRates and loadFeeRateOptions both receive
     * List<RespZiZingYiFeiLvItemModel>; they differ only in endpoint and in delivering to
     * showFeeItems versus showFeeOptions.
     */
    public void loadSelfDefinedFeeRates(FormData formData) {
        if (view.get() != null) {
            FeeView feeView = (FeeView) view.get();
            showLoading();
            apiService.getSelfDefinedFeeRates(formData)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<List<RespZiZingYiFeiLvItemModel>>(feeView, disposables, isLoadingEnabled()) {
                        @Override
                        public void onSuccess(List<RespZiZingYiFeiLvItemModel> data) {
                            feeView.showFeeItems(data);
                        }
                    });
        }
    }

    public void loadFeeRateOptions(FormData formData) {
        if (view.get() != null) {
            FeeView feeView = (FeeView) view.get();
            showLoading();
            apiService.getFeeRateOptions(formData)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<List<RespZiZingYiFeiLvItemModel>>(feeView, disposables, isLoadingEnabled()) {
                        @Override
                        public void onSuccess(List<RespZiZingYiFeiLvItemModel> data) {
                            feeView.showFeeOptions(data);
                        }
                    });
        }
    }
}
