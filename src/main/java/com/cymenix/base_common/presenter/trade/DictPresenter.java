/*
 * Loads dictionary entries and common filter lists for one screen that implements DictView. Both
 * load methods follow the same sequence: they return early without a view, call showLoading, and
 * run the ApiService call on the IO scheduler. Results go to the matching DictView method on the
 * Android main thread. The two requests share the inherited disposables and loading flag, so a
 * screen can fire both and receive each result through its own callback.
 */
package com.cymenix.base_common.presenter.trade;

import com.cymenix.base_common.base2.ApiService;
import com.cymenix.base_common.base2.BaseObserver;
import com.cymenix.base_common.base2.BasePresenter;
import com.cymenix.base_common.model.base.FormData;
import com.cymenix.base_common.model.income.DictModel;
import com.cymenix.base_common.model.income.DictQueryData;
import com.cymenix.base_common.model.jiju_model.RespCommonFilterModel;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

import javax.inject.Inject;

public class DictPresenter extends BasePresenter {
    /**
     * Injected once; both loaders read it, and nothing reassigns it later.
     */
    private ApiService api;

    @Inject
    public DictPresenter(ApiService api) {
        this.api = api;
    }

    /**
     * Takes DictQueryData rather than FormData, because getDictList is called with that query
     * type.
     */
    public void loadDicts(DictQueryData data) {
        if (view.get() == null) {
            return;
        }
        // The screen must implement DictView for both methods; any other view type throws
        // ClassCastException here.
        DictView v = (DictView) view.get();
        showLoading();

        api.getDictList(data)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<DictModel>>(v, disposables, isLoadingEnabled()) {
                    @Override
                    public void onSuccess(List<DictModel> t) {
                        v.showDicts(t);
                    }
                });
    }

    /**
     * Uses the same getCommonFilterList endpoint as FilterPresenter, so a DictView screen gets
     * filters without a second presenter.
     */
    public void loadFilters(FormData data) {
        if (view.get() == null) {
            return;
        }
        DictView v = (DictView) view.get();
        showLoading();

        api.getCommonFilterList(data)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<RespCommonFilterModel>>(v, disposables, isLoadingEnabled()) {
                    // Delivered on the main thread because of observeOn, so the view can update UI
                    // directly.
                    @Override
                    public void onSuccess(List<RespCommonFilterModel> t) {
                        v.showFilters(t);
                    }
                });
    }
}
