/*
 * Callbacks for fee data. Two take lists of RespZiZingYiFeiLvItemModel, one takes a CommonPage of
 * RespFeiLvJiJuModel, and one takes an error message string.
 */
package com.cymenix.base_common.presenter5;

import com.cymenix.base_common.base2.BaseView;
import com.cymenix.base_common.model.base.CommonPage;
import com.cymenix.base_common.model.jiju_model.RespFeiLvJiJuModel;
import com.cymenix.base_common.model.jiju_model.RespZiZingYiFeiLvItemModel;

import java.util.List;

public interface FeeView extends BaseView {
    void showFeeItems(List<RespZiZingYiFeiLvItemModel> ls);
    void showFeePage(CommonPage<RespFeiLvJiJuModel> page);
    void showFeeOptions(List<RespZiZingYiFeiLvItemModel> ls);
    void showFeeError(String error);
}
