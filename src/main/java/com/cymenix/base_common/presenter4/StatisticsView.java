/*
 * View contract with two callbacks, showStatistics and showStatisticsList, both receiving a
 * CommonPage of RespTongJiModel.
 */
package com.cymenix.base_common.presenter4;

import com.cymenix.base_common.base2.BaseView;
import com.cymenix.base_common.model.base.CommonPage;
import com.cymenix.base_common.model.income.RespTongJiModel;

public interface StatisticsView extends BaseView {
    void showStatistics(CommonPage<RespTongJiModel> respTongJiModelCommonPage);

    void showStatisticsList(CommonPage<RespTongJiModel> respTongJiModelCommonPage);
}
