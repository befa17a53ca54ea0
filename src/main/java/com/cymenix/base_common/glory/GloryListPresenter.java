/*
 * Fetches a paged glory list through ApiService and hands the page to the attached
 * GloryItemDetailView. getGloryList runs the request on an IO thread and observes the result on
 * the Android main thread. It passes the inherited view reference, the disposables container and
 * the loading flag to BaseObserver.
 */
package com.cymenix.base_common.glory;

import com.cymenix.base_common.base2.ApiService;
import com.cymenix.base_common.base2.BaseObserver;
import com.cymenix.base_common.base2.BasePresenter;
import com.cymenix.base_common.model.base.CommonPage;
import com.cymenix.base_common.model.glory.ReqGloryListModel;
import com.cymenix.base_common.model.glory.RespGloryItemDetailModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class GloryListPresenter extends BasePresenter {
    private ApiService api;

    @Inject
    public GloryListPresenter(ApiService api) {
        super();
        this.api = api;
    }

    public void getGloryList(ReqGloryListModel model) {
        // When the view reference is empty, the call returns at once: no loading indicator is
        // shown and no request is made.
        if (view.get() != null) {
            // The attached view must implement GloryItemDetailView, or this cast throws
            // ClassCastException.
            final GloryItemDetailView itemDetailView = (GloryItemDetailView) view.get();
            showLoading();
            api.getGloryList(model)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<CommonPage<RespGloryItemDetailModel>>(itemDetailView, disposables, isLoadingEnabled()) {
                        @Override
                        public void onSuccess(CommonPage<RespGloryItemDetailModel> model) {
                            itemDetailView.showItemDetails(model);
                        }
                    });
        }
    }
}
