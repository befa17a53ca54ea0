/*
 * Fetches the common filter list for the attached view. loadFilters skips the request when no view
 * is attached, calls showLoading, and sends the FormData through ApiService on the IO scheduler.
 * It then passes the list to FilterView.showFilters on the Android main thread.
 */
package com.cymenix.base_common.presenter.activation;

import com.cymenix.base_common.base2.ApiService;
import com.cymenix.base_common.base2.BaseObserver;
import com.cymenix.base_common.base2.BasePresenter;
import com.cymenix.base_common.model.base.FormData;
import com.cymenix.base_common.model.jiju_model.RespCommonFilterModel;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

import javax.inject.Inject;

public class FilterPresenter extends BasePresenter {
    /**
     * Single injected dependency; all filter requests go through it.
     */
    private ApiService api;

    @Inject
    public FilterPresenter(ApiService api) {
        this.api = api;
    }

    public void loadFilters(FormData data) {
        // No attached view means nothing to show, so the call returns before starting loading or a
        // request.
        if (view.get() == null) {
            return;
        }

        // The attached view must implement FilterView, otherwise this cast throws
        // ClassCastException.
        FilterView v = (FilterView) view.get();

        showLoading();

        api.getCommonFilterList(data)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<RespCommonFilterModel>>(v, disposables, isLoadingEnabled()) {
                    // Only the success path is overridden; error and completion handling stay with
                    // BaseObserver.
                    @Override
                    public void onSuccess(List<RespCommonFilterModel> t) {
                        v.showFilters(t);
                    }
                });
    }
}
