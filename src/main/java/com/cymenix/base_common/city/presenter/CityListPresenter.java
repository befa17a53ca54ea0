/*
 * Loads a list of cities for a CityQueryData query through ApiService.loadCities and passes it to
 * an attached CityListView.
 */
package com.cymenix.base_common.city.presenter;

import com.cymenix.base_common.model.city.CityModel;
import com.cymenix.base_common.model.city.CityQueryData;
import com.cymenix.base_common.base2.ApiService;
import com.cymenix.base_common.base2.BaseObserver;
import com.cymenix.base_common.base2.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

public class CityListPresenter extends BasePresenter {

    private ApiService service;

    @Inject
    public CityListPresenter(ApiService service) {
        this.service = service;
    }

    public void loadCities(CityQueryData data) {
        // Without an attached view the method does nothing; with one, loading is shown before the
        // request starts.
        if (null != view.get()) {
            final CityListView m = (CityListView) view.get();
            showLoading();
            // The query runs on an IO thread, and showCities receives the list on the main thread.
            service.loadCities(data)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<List<CityModel>>(m, disposables, isLoadingEnabled()) {
                        @Override
                        public void onSuccess(List<CityModel> cities) { m.showCities(cities);
                        }
                    });
        }
    }

}
