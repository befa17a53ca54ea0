package com.cymenix.base_common.c.leveladjust;

import com.cymenix.base_common.base2.BaseView;
import com.cymenix.base_common.model.base.CommonPage;
import com.cymenix.base_common.model.dengjitiaozheng.RespDengJiTiaoZhengJiLuModel;

/**
 * Callback the record presenter invokes on the main thread with one page of level-adjust records.
 */
public interface LevelAdjustRecordView extends BaseView {

    void showRecords(CommonPage<RespDengJiTiaoZhengJiLuModel> page);
}
