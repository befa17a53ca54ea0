/*
 * Searches cities with the same CityQueryData type used for listing, but through
 * ApiService.searchCities, and passes the matches to an attached CitySearchView.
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

public class CitySearchPresenter extends BasePresenter {

    private ApiService service;

    @Inject
    public CitySearchPresenter(ApiService service) {
        this.service = service;
    }

    public void searchCities(CityQueryData data) {
        // Each call starts its own request, and nothing in this method cancels a search already in
        // flight, so overlapping searches can each reach showSearchResults.
        if (null != view.get()) {
            final CitySearchView m = (CitySearchView) view.get();
            showLoading();
            // The call runs on an IO thread and the callback on the main thread.
            service.searchCities(data)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<List<CityModel>>(m, disposables, isLoadingEnabled()) {
                        @Override
                        public void onSuccess(List<CityModel> cities) {
                            m.showSearchResults(cities);
                        }
                    });
        }
    }

}
