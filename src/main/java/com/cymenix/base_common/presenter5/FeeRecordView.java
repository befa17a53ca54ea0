/*
 * View contract for edit records delivered as CommonPage objects. A page goes to showEditRecords,
 * and a further page goes to the separate showEditRecordsMore callback.
 */
package com.cymenix.base_common.presenter5;

import com.cymenix.base_common.base2.BaseView;
import com.cymenix.base_common.model.base.CommonPage;
import com.cymenix.base_common.model.jiju_model.RespFeiLvXiuGaiJiLuModel;

public interface FeeRecordView extends BaseView {
    void showEditRecords(CommonPage<RespFeiLvXiuGaiJiLuModel> page);
    void showEditRecordsMore(CommonPage<RespFeiLvXiuGaiJiLuModel> page);
}
