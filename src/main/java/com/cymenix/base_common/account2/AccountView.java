/*
 * Callbacks that AccountPresenter runs on the main thread with each successful reply: the summary
 * model, the user-id list, or the withdraw reply text.
 */
package com.cymenix.base_common.account2;

import com.cymenix.base_common.base2.BaseView;
import com.cymenix.base_common.model.income.RespZhangHuZongLanTixianModel;
import com.cymenix.base_common.model.points.RespMyUserIdModel;

import java.util.List;

public interface AccountView extends BaseView {
    void showSummary(RespZhangHuZongLanTixianModel takeCash);

    void showUserIds(List<RespMyUserIdModel> getQR);

    void showMessage(String str);

}
