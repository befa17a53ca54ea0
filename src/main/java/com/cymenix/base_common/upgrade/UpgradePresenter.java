/*
 * Presenter that asks the server for version information. checkVersion sends VersionData through
 * ApiService on the IO scheduler and gives the resulting VersionModel to UpgradeView on the main
 * thread. As in the other presenters, nothing is sent unless a view is attached.
 */
package com.cymenix.base_common.upgrade;

import com.cymenix.base_common.base2.ApiService;
import com.cymenix.base_common.base2.BaseObserver;
import com.cymenix.base_common.base2.BasePresenter;
import com.cymenix.base_common.model.version.VersionData;
import com.cymenix.base_common.model.version.VersionModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class UpgradePresenter extends BasePresenter {
    private ApiService api;

    @Inject
    public UpgradePresenter(ApiService api) {
        this.api = api;
    }

    public void checkVersion(VersionData data) {
        if (view.get() != null) {
            // The qualified this is needed because the local named view is still being declared
            // here.
            UpgradeView view = (UpgradeView) UpgradePresenter.this.view.get();
            showLoading();
            api.checkVersion(data).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<VersionModel>(view, disposables, isLoadingEnabled()) {
                        @Override
                        public void onSuccess(VersionModel versionModel) {
                            view.showVersion(versionModel);
                        }
                    });
        }
    }
}
