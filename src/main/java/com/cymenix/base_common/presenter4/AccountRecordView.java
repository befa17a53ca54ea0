/*
 * Receives AccountRecordPresenter results on the Android main thread: showSxInOut gets the summary
 * model and showAccountRecords a page of records.
 */
package com.cymenix.base_common.presenter4;

import com.cymenix.base_common.base2.BaseView;
import com.cymenix.base_common.model.base.CommonPage;
import com.cymenix.base_common.model.income.RespZhangHu_0_Model;
import com.cymenix.base_common.model.income.Resp_SX_In_Out_Model;

public interface AccountRecordView extends BaseView {
    void showSxInOut(Resp_SX_In_Out_Model model);

    void showAccountRecords(CommonPage<RespZhangHu_0_Model> respZhangHu_0_ModelCommonPage);
}
