/*
 * Callbacks for LoginPresenter: the token from login and the CommonResult from submitForm.
 */
package com.cymenix.base_common.login;

import com.cymenix.base_common.base2.BaseView;
import com.cymenix.base_common.model.base.CommonResult;

public interface LoginView extends BaseView {

    void showToken(String token);

    void showResult(CommonResult result);
}
