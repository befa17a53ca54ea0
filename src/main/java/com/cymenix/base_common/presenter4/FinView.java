/*
 * View contract for finance records, offering both a paged form and a plain list form of
 * RespFinModel results.
 */
package com.cymenix.base_common.presenter4;

import com.cymenix.base_common.base2.BaseView;
import com.cymenix.base_common.model.base.CommonPage;
import com.cymenix.base_common.model.income.RespFinModel;

import java.util.List;

public interface FinView extends BaseView {
    void showFinPage(CommonPage<RespFinModel> CommonPage);

    void showFinList(List<RespFinModel> incomeModelList);
}
