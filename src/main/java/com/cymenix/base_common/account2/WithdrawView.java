/*
 * Callbacks that WithdrawPresenter calls on the main thread, one per request, each with that
 * request's successful reply.
 */
package com.cymenix.base_common.account2;

import com.cymenix.base_common.base2.BaseView;
import com.cymenix.base_common.model.income.RespZhangHuZongLanTixianModel;

public interface WithdrawView extends BaseView{
    void showSummary(RespZhangHuZongLanTixianModel takeCash);
    void showStatus(String status);
    void showError6(String err);
    void showBindResult(String result);
}
