/*
 * Runs three profile requests for a ProfileView, each on the same path: check for an attached
 * view, cast it, show loading, call one ApiService method on the io scheduler and deliver the
 * string result on the main thread to one view callback. checkVerifyCode uses loadProfile,
 * saveProfile uses sendCode and uploadProfile uses uploadProfile. All three take LoginData and
 * share the presenter's disposables, and no call order between them is enforced.
 */
package com.cymenix.base_common.account;

import com.cymenix.base_common.base2.ApiService;
import com.cymenix.base_common.base2.BaseObserver;
import com.cymenix.base_common.base2.BasePresenter;
import com.cymenix.base_common.model.member.LoginData;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class ProfilePresenter extends BasePresenter {
    private ApiService api;

    @Inject
    public ProfilePresenter(ApiService apiService) {
        this.api = apiService;

    }

    public void checkVerifyCode(LoginData loginData) {
        // Returns without showing loading when no view is attached. The cast below expects the
        // attached view to implement ProfileView.
        if (view.get() != null) {
            ProfileView profileView = (ProfileView) view.get();
            showLoading();
            // Loaded on io and delivered on the main thread to onCodeChecked.
            api.loadProfile(loginData)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<String>(profileView, disposables, isLoadingEnabled()) {
                        @Override
                        public void onSuccess(String string) {
                            profileView.onCodeChecked(string);
                        }
                    });
        }
    }

    /**
     * Saving goes through sendCode, so its result reaches the view only as a message through
     * showMessage, not through onProfileUpdated.
     */
    public void saveProfile(LoginData loginData) {
        if (view.get() != null) {
            ProfileView profileView = (ProfileView) view.get();
            showLoading();
            api.sendCode(loginData)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<String>(profileView, disposables, isLoadingEnabled()) {
                        @Override
                        public void onSuccess(String string) {
                            profileView.showMessage(string);
                        }
                    });
        }
    }

    /**
     * Only this method reports through onProfileUpdated, passing the string returned by
     * uploadProfile.
     */
    public void uploadProfile(LoginData loginData) {
        if (view.get() != null) {
            ProfileView profileView = (ProfileView) view.get();
            showLoading();
            api.uploadProfile(loginData)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<String>(profileView, disposables, isLoadingEnabled()) {
                        @Override
                        public void onSuccess(String string) {
                            profileView.onProfileUpdated(string);
                        }
                    });
        }
    }
}
