/*
 * Loads glory member info by sending a FormData through ApiService and passes the RespGloryMemInfo
 * to the attached GloryMemInfoView. The request subscribes on the IO scheduler and is observed on
 * the main thread, so showMemInfo runs where UI work is allowed.
 */
package com.cymenix.base_common.glory;

import com.cymenix.base_common.base2.ApiService;
import com.cymenix.base_common.base2.BaseObserver;
import com.cymenix.base_common.base2.BasePresenter;
import com.cymenix.base_common.model.base.FormData;
import com.cymenix.base_common.model.glory.RespGloryMemInfo;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class GloryMemInfoPresenter extends BasePresenter {
    private ApiService api;

    @Inject
    public GloryMemInfoPresenter(ApiService api) {
        super();
        this.api = api;
    }

    public void getMemInfo(FormData fd) {
        // If the view reference returns null, nothing happens, not even showLoading.
        if (view.get() != null) {
            // Read once into a final local, so the anonymous observer calls this same instance in
            // onSuccess.
            final GloryMemInfoView memInfoView = (GloryMemInfoView) view.get();
            showLoading();
            api.getGloryMemInfo(fd)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<RespGloryMemInfo>(memInfoView, disposables, isLoadingEnabled()) {
                        @Override
                        public void onSuccess(RespGloryMemInfo info) {
                            memInfoView.showMemInfo(info);
                        }
                    });
        }
    }
}
