/*
 * View contract with two string callbacks, showNotice and showError10.
 */
package com.cymenix.base_common.login;

import com.cymenix.base_common.base2.BaseView;

public interface NoticeView extends BaseView {

    void showNotice(String notice);

    void showError10(String error);
}
