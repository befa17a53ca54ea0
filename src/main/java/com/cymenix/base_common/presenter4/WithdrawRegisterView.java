/*
 * Receives the String replies to the registration request and to its confirmation.
 */
package com.cymenix.base_common.presenter4;

import com.cymenix.base_common.base2.BaseView;

public interface WithdrawRegisterView extends BaseView {
    void showRegisterResult(String s);

    void showConfirmResult(String s);
}
