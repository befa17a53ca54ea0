/*
 * Receives UpdateAccountPresenter results: the updateAccount response and the sendCode message.
 */
package com.cymenix.base_common.account;

import com.cymenix.base_common.base2.BaseView;

public interface UpdateAccountView extends BaseView {
    void onAccountUpdated(String string);
    void showMessage(String string);
}
