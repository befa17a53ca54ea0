/*
 * View contract that receives a CommonPage of RespJiJuHuaBoJiLuItemModel, keeping the paging
 * wrapper.
 */
package com.cymenix.base_common.presenter5;

import com.cymenix.base_common.base2.BaseView;
import com.cymenix.base_common.model.base.CommonPage;
import com.cymenix.base_common.model.jiju_model.RespJiJuHuaBoJiLuItemModel;

public interface HuaBoRecordView extends BaseView {

    void showHuaBoRecordPage(CommonPage<RespJiJuHuaBoJiLuItemModel> t);
}
