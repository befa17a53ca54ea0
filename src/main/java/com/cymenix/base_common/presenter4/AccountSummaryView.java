/*
 * Callback side of AccountSummaryPresenter: showSummary receives the summary model and showLogin
 * the login result, both on the Android main thread.
 */
package com.cymenix.base_common.presenter4;

import com.cymenix.base_common.base2.BaseView;
import com.cymenix.base_common.model.income.RespZhangHuZongLanTixianModel;
import com.cymenix.base_common.model.member.LoginResult;

public interface AccountSummaryView extends BaseView {
    void showSummary(RespZhangHuZongLanTixianModel respZhangHuZongLanTixianModel);

    void showLogin(LoginResult loginResult);
}
