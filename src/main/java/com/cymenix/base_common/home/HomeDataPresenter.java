/*
 * Loads the two parts of a home screen, the main data and the bottom data, through two independent
 * requests that take the same FormData type. Each method checks for an attached view, casts it to
 * HomeDataView, shows loading, runs the ApiService call on the IO scheduler and hands the reply to
 * the view on the Android main thread. Neither request depends on the other, so they can be called
 * in either order or together. They share only the inherited view, disposables and loading flag.
 */
package com.cymenix.base_common.home;

import com.cymenix.base_common.base2.ApiService;
import com.cymenix.base_common.base2.BaseObserver;
import com.cymenix.base_common.base2.BasePresenter;
import com.cymenix.base_common.model.base.FormData;
import com.cymenix.base_common.model.data.RespHomeDataBottomModel;
import com.cymenix.base_common.model.data.RespHomeDataModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class HomeDataPresenter extends BasePresenter {
    private ApiService apiService;

    @Inject
    public HomeDataPresenter(ApiService apiService) {
        this.apiService = apiService;
    }

    public void loadHomeData(FormData formData) {
        // Without an attached view nothing is requested and no loading is shown; loadBottomData
        // has the same guard.
        if(view.get() != null) {
            // Throws ClassCastException if the attached view does not implement HomeDataView.
            HomeDataView currentView = (HomeDataView) view.get();
            showLoading();
            apiService.fetchHomeData(formData).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<RespHomeDataModel>(currentView,disposables,isLoadingEnabled()) {
                        @Override
                        public void onSuccess(RespHomeDataModel respHomeDataModel) {
                            // Goes to the view captured before the request, not to a fresh
                            // view.get().
                            currentView.showHomeData(respHomeDataModel);
                        }
                    });
        }
    }

    public void loadBottomData(FormData formData) {
        if(view.get() != null) {
            HomeDataView currentView = (HomeDataView) view.get();
            showLoading();
            // Uses a separate endpoint, fetchHomeBottomData, whose reply is a different model type
            // from the main data.
            apiService.fetchHomeBottomData(formData).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<RespHomeDataBottomModel>(currentView,disposables,isLoadingEnabled()) {
                        @Override
                        public void onSuccess(RespHomeDataBottomModel respHomeDataBottomModel) {
                            currentView.showBottomData(respHomeDataBottomModel);
                        }
                    });
        }
    }
}
