/*
 * Loads a list of RespOtherUserInfoModel for a FormData request and hands it to an
 * OtherUserListView. It calls the same repository method as OtherUserPresenter and differs only in
 * the view type it casts to.
 */
package com.cymenix.base_common.mvp.feature;

import com.cymenix.base_common.base2.ApiService;
import com.cymenix.base_common.base2.BaseObserver;
import com.cymenix.base_common.base2.BasePresenter;
import com.cymenix.base_common.model.base.FormData;
import com.cymenix.base_common.model.otherrepay.RespOtherUserInfoModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

public class OtherUserListPresenter extends BasePresenter {
    private ApiService repository;

    @Inject
    public OtherUserListPresenter(ApiService repository) {
        this.repository = repository;
    }

    public void loadOtherUsers(FormData formData) {
        // Precondition: attachView ran with an OtherUserListView. A cleared reference skips the
        // request, and a view of another type fails the cast.
        if (view.get() != null) {
            OtherUserListView viewImpl = ((OtherUserListView) view.get());
            showLoading();
            repository.queryOtherUsers(formData)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<List<RespOtherUserInfoModel>>(viewImpl, disposables, isLoadingEnabled()) {
                        @Override
                        public void onSuccess(List<RespOtherUserInfoModel> result) {
                            // Reached after a successful status, or with null when the call
                            // emitted null.
                            viewImpl.showOtherUsers(result);
                        }
                    });
        }
    }

}
