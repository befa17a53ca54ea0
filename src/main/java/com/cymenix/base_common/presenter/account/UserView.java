/*
 * Callbacks for a user screen, each receiving the reply string of an update, save or upload.
 */
package com.cymenix.base_common.presenter.account;

import com.cymenix.base_common.base2.BaseView;

public interface UserView  extends BaseView {

    void showUpdateResult(String updateRes);

    void showSaveResult(String saveRes);

    void showUploadResult(String uploadRes);

}
