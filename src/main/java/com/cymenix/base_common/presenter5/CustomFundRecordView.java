/*
 * Contract for a screen that receives one page of custom fund records; extending BaseView lets it
 * stand wherever a BaseView is expected.
 */
package com.cymenix.base_common.presenter5;

import com.cymenix.base_common.base2.BaseView;
import com.cymenix.base_common.model.base.CommonPage;
import com.cymenix.base_common.model.jiju_model.RespZiDingYiGuLiJin_JiLu_Model;

public interface CustomFundRecordView extends BaseView {
    void showCustomRecords(CommonPage<RespZiDingYiGuLiJin_JiLu_Model> records);
}
