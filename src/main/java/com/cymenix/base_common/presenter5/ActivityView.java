/*
 * Screen contract for activity data: a presenter pushes in the list of types, one CommonPage of
 * RespJiJuWithSnModel rows, or an error given as plain text.
 */
package com.cymenix.base_common.presenter5;

import com.cymenix.base_common.base2.BaseView;
import com.cymenix.base_common.model.base.CommonPage;
import com.cymenix.base_common.model.jiju_model.RespHuoDongLeiXingModel;
import com.cymenix.base_common.model.jiju_model.RespJiJuWithSnModel;

import java.util.List;

public interface ActivityView extends BaseView {
    void showActivityTypes(List<RespHuoDongLeiXingModel> ls);
    void showActivityPage(CommonPage<RespJiJuWithSnModel> page);
    void showActivityError(String error);
}
