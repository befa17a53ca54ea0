/*
 * View contract that receives a plain list of RespJiJuHuaBoItemModel.
 */
package com.cymenix.base_common.presenter5;

import com.cymenix.base_common.base2.BaseView;
import com.cymenix.base_common.model.jiju_model.RespJiJuHuaBoItemModel;

import java.util.List;

public interface HuaBoListView extends BaseView {

    void showHuaBoList(List<RespJiJuHuaBoItemModel> t);
}
