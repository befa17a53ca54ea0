/*
 * Loads a page of finance records and a finance sum list through ApiService and shows both on a
 * FinView. Each method checks for an attached view, calls showLoading, runs the request on the I/O
 * scheduler and hands the result back on the Android main thread.
 */
package com.cymenix.base_common.presenter4;

import com.cymenix.base_common.base2.ApiService;
import com.cymenix.base_common.base2.BaseObserver;
import com.cymenix.base_common.base2.BasePresenter;
import com.cymenix.base_common.model.base.CommonPage;
import com.cymenix.base_common.model.income.ReqFinListModel;
import com.cymenix.base_common.model.income.ReqFinSumModel;
import com.cymenix.base_common.model.income.RespFinModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

public class FinanceListPresenter extends BasePresenter {

    private ApiService api;

    @Inject
    public FinanceListPresenter(ApiService api) {
        this.api = api;
    }

    public void loadFinanceList(ReqFinListModel reqFinListModel) {
        // With no view attached there is no loading and no request; an attached view must
        // implement FinView or the cast throws.
        if (view.get() != null) {
            final FinView v = (FinView) view.get();
            showLoading();
            api.getFinList(reqFinListModel)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<CommonPage<RespFinModel>>(v, disposables, isLoadingEnabled()) {
                        @Override
                        public void onSuccess(CommonPage<RespFinModel> respFinModelCommonPage) {
                            v.showFinPage(respFinModelCommonPage);
                        }
                    });
        }
    }

    /**
     * Both calls return RespFinModel items, but the sum comes back as a plain List for
     * showFinList, while loadFinanceList receives a CommonPage for showFinPage.
     */
    public void loadFinanceSum(ReqFinSumModel reqFinSumModel) {
        if (view.get() != null) {
            final FinView v = (FinView) view.get();
            showLoading();
            api.getFinSum(reqFinSumModel)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<List<RespFinModel>>(v, disposables, isLoadingEnabled()) {
                        @Override
                        public void onSuccess(List<RespFinModel> respFinModels) {
                            v.showFinList(respFinModels);
                        }
                    });
        }
    }
}
