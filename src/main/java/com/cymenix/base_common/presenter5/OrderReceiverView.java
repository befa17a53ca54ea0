/*
 * View contract with one callback that receives a list of RespJiJuJieShouRenModel entries.
 */
package com.cymenix.base_common.presenter5;

import com.cymenix.base_common.base2.BaseView;
import com.cymenix.base_common.model.jiju_model.RespJiJuJieShouRenModel;

import java.util.List;

public interface OrderReceiverView extends BaseView {
    void showReceivers(List<RespJiJuJieShouRenModel> ls);
}
