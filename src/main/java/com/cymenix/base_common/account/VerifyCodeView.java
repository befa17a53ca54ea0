/*
 * Callbacks for VerifyCodePresenter: onCodeSent after sendCode, onCodeVerified after submitCode.
 */
package com.cymenix.base_common.account;

import com.cymenix.base_common.base2.BaseView;

public interface VerifyCodeView extends BaseView {
    void onCodeSent(String string);
    void onCodeVerified(String string);
}
