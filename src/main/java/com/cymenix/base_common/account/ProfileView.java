/*
 * Callbacks for ProfilePresenter results, one for each of its requests: uploadProfile, saveProfile
 * and checkVerifyCode.
 */
package com.cymenix.base_common.account;

import com.cymenix.base_common.base2.BaseView;

public interface ProfileView extends BaseView {
    void onProfileUpdated(String string);
    void showMessage(String string);
    void onCodeChecked(String string);
}
