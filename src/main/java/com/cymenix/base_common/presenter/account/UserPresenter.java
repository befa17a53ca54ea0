/*
 * Sends user requests for the attached UserView: saving the user, updating it and uploading files,
 * each answered with a String. Each method returns at once if no view is attached. Otherwise it
 * shows loading, runs the request on the IO scheduler, observes on the Android main thread and
 * passes the reply to the matching view callback. All three observers get the view, the
 * presenter's shared disposables and the current loading flag.
 */
package com.cymenix.base_common.presenter.account;

import com.cymenix.base_common.model.member.UserModel;
import com.cymenix.base_common.base2.ApiService;
import com.cymenix.base_common.base2.BaseObserver;
import com.cymenix.base_common.base2.BasePresenter;

import okhttp3.RequestBody;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import javax.inject.Inject;

public class UserPresenter extends BasePresenter {

    private ApiService service;

    @Inject
    public UserPresenter(ApiService service) {
        this.service = service;
    }

    public void saveUser(UserModel model) {
        if (view.get() != null) {
            // The view must implement UserView, or this cast throws ClassCastException.
            UserView userView = (UserView) view.get();
            showLoading();
            service.saveUser(model).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<String>(userView, disposables, isLoadingEnabled()) {
                @Override
                public void onSuccess(String s) {
                    userView.showSaveResult(s);
                }
            });
        }
    }

    /**
     * The reply string is routed to showUpdateResult, not showSaveResult.
     */
    public void updateUser(UserModel model) {
        if (view.get() != null) {
            UserView userView = (UserView) view.get();
            showLoading();
            service.saveUser(model).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<String>(userView, disposables, isLoadingEnabled()) {
                @Override
                public void onSuccess(String s) {
                    userView.showUpdateResult(s);
                }
            });
        }
    }

    /**
     * The map of RequestBody parts is passed to uploadFiles as given, and the reply string goes to
     * showUploadResult.
     */
    public void uploadFiles(Map<String, RequestBody> files) {
        if (view.get() != null) {
            UserView userView = (UserView) view.get();
            showLoading();
            service.uploadFiles(files).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<String>(userView, disposables, isLoadingEnabled()) {
                @Override
                public void onSuccess(String s) {
                    userView.showUploadResult(s);
                }
            });
        }
    }
}
