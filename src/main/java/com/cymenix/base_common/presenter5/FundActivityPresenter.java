/*
 * Drives one screen implementing FundActivityView with four independent requests: two
 * activity-type lists from different endpoints and two paged queries over RespGuLiJinFindModel.
 * Every loader follows the same order. It returns when no view is attached, casts the view, calls
 * showLoading, runs the ApiService call on the RxJava IO scheduler and delivers the result on the
 * Android main thread. All four share the inherited disposables and loading flag. Results reach
 * the view only through their own callback, so the screen can tell the sources apart even where
 * the payload type is the same.
 */
package com.cymenix.base_common.presenter5;

import com.cymenix.base_common.base2.ApiService;
import com.cymenix.base_common.base2.BaseObserver;
import com.cymenix.base_common.base2.BasePresenter;
import com.cymenix.base_common.model.base.CommonPage;
import com.cymenix.base_common.model.base.FormData;
import com.cymenix.base_common.model.jiju_model.RespGuLiJinFindModel;
import com.cymenix.base_common.model.jiju_model.RespHuoDongLeiXingModel;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

import javax.inject.Inject;

public class FundActivityPresenter extends BasePresenter {

    /**
     * Injected once through the constructor and shared by all four loaders.
     */
    private ApiService api;

    @Inject
    public FundActivityPresenter(ApiService api) {
        this.api = api;
    }

    /**
     * Calls getHuoDongLeiXingList and passes its list to showActivityTypes.
     */
    public void loadActivityTypes(FormData form) {

        // No attached view means nothing to update, so no loading state or request is started.
        if (view.get() == null) {
            return;
        }
        // The attached view must implement FundActivityView; otherwise this cast throws
        // ClassCastException.
        FundActivityView v = (FundActivityView) view.get();
        showLoading();
        api.getHuoDongLeiXingList(form)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<RespHuoDongLeiXingModel>>(v, disposables, isLoadingEnabled()) {
                    // Runs on the main thread because of observeOn, where Android UI updates must
                    // happen.
                    @Override
                    public void onSuccess(List<RespHuoDongLeiXingModel> list) {
                        v.showActivityTypes(list);
                    }
                });
    }


    /**
     * Same flow as loadActivityTypes but against getHuoDongLeiXingListAlt. The result goes to
     * showActivityTypesAlt, so the view keeps the two lists separate even though both hold
     * RespHuoDongLeiXingModel.
     */
    public void loadActivityTypesAlt(FormData form) {

        if (view.get() == null) {
            return;
        }
        FundActivityView v = (FundActivityView) view.get();
        showLoading();
        api.getHuoDongLeiXingListAlt(form)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<RespHuoDongLeiXingModel>>(v, disposables, isLoadingEnabled()) {
                    @Override
                    public void onSuccess(List<RespHuoDongLeiXingModel> list) {
                        v.showActivityTypesAlt(list);
                    }
                });
    }

    /**
     * Requests a page through getGuLiJinFindPage and hands the whole CommonPage to
     * showFundFindPage.
     */
    public void loadFundFindPage(FormData data) {
        if (view.get() == null) {
            return;
        }

        FundActivityView v = (FundActivityView) view.get();

        showLoading();

        api.getGuLiJinFindPage(data)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<CommonPage<RespGuLiJinFindModel>>(v, disposables, isLoadingEnabled()) {
                    @Override
                    public void onSuccess(CommonPage<RespGuLiJinFindModel> t) {
                        v.showFundFindPage(t);
                    }
                });
    }

    /**
     * Uses the same page type as loadFundFindPage but the getGuLiJinRecordPage endpoint. It
     * delivers to showFundRecordsPage, so the two pages never share a callback.
     */
    public void loadFundRecords(FormData data) {
        if (view.get() == null) {
            return;
        }

        FundActivityView v = (FundActivityView) view.get();

        showLoading();

        api.getGuLiJinRecordPage(data)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<CommonPage<RespGuLiJinFindModel>>(v, disposables, isLoadingEnabled()) {
                    // Only success is overridden; error handling stays with BaseObserver.
                    @Override
                    public void onSuccess(CommonPage<RespGuLiJinFindModel> t) {
                        v.showFundRecordsPage(t);
                    }
                });
    }
}
