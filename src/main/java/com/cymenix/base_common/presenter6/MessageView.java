/*
 * Receives the string reply to a form sent by MessagePresenter.
 */
package com.cymenix.base_common.presenter6;

import com.cymenix.base_common.base2.BaseView;

public interface MessageView extends BaseView {
    void showMessage(String message);
}
