/*
 * Fetches posters for a FormData through ApiService and hands the list to PosterView.showPosters.
 * The request runs on the IO scheduler and the result is observed on the main thread. BaseObserver
 * is given the view, the inherited disposables and the loading flag.
 */
package com.cymenix.base_common.share;

import com.cymenix.base_common.base2.ApiService;
import com.cymenix.base_common.base2.BaseObserver;
import com.cymenix.base_common.base2.BasePresenter;
import com.cymenix.base_common.model.base.FormData;
import com.cymenix.base_common.model.share.PosterModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

public class PosterPresenter extends BasePresenter {
    private ApiService api;

    @Inject
    public PosterPresenter(ApiService api) {
        this.api = api;
    }

    public void getPosters(FormData fd) {
        // Returns quietly, with no loading indicator, when the view reference is empty.
        if (view.get() != null) {
            // Kept in a final local so the anonymous observer can call it in onSuccess.
            final PosterView posterView = (PosterView) view.get();
            showLoading();
            api.getPosters(fd)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<List<PosterModel>>(posterView, disposables, isLoadingEnabled()) {
                        @Override
                        public void onSuccess(List<PosterModel> posters) {
                            posterView.showPosters(posters);
                        }
                    });
        }
    }
}
