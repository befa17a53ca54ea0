/*
 * Presenter with a single version check. It sends VersionData through ApiService on the IO
 * scheduler and passes the returned VersionModel to VersionView on the main thread. It makes the
 * same request as UpgradePresenter.checkVersion but reports to a different view type.
 */
package com.cymenix.base_common.version;

import com.cymenix.base_common.base2.ApiService;
import com.cymenix.base_common.base2.BaseObserver;
import com.cymenix.base_common.base2.BasePresenter;
import com.cymenix.base_common.model.version.VersionModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class VersionPresenter extends BasePresenter{
    private ApiService api;

    @Inject
    public VersionPresenter(ApiService api){
        this.api=api;
    }


    public void checkVersion(com.cymenix.base_common.model.version.VersionData data){
        // When the view holder is empty, no loading is shown and no request is made.
        if (view.get()!=null){
            // The qualified this avoids reading the uninitialised local named view.
            VersionView view=(VersionView) VersionPresenter.this.view.get();
            showLoading();

            api.checkVersion(data).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<VersionModel>(view, disposables,isLoadingEnabled()) {
                        @Override
                        public void onSuccess(com.cymenix.base_common.model.version.VersionModel versionModel) {
                            view.showVersion(versionModel);
                        }
                    });
        }
    }
}
