/*
 * RebateHistoryPresenter reports to the screen through these callbacks: one receives the
 * dictionary list, the other a page of rebate charge/pay history items, and the presenter calls
 * both on the Android main thread.
 */
package com.cymenix.base_common.presenter.rebate;

import com.cymenix.base_common.base2.BaseView;
import com.cymenix.base_common.model.base.CommonPage;
import com.cymenix.base_common.model.income.DictModel;
import com.cymenix.base_common.model.rebate.RespRebateChargePayHistoryItemModel;

import java.util.List;

public interface RebateHistoryView extends BaseView {

    void showDicts(List<DictModel> models);

    void showRebateHistory(CommonPage<RespRebateChargePayHistoryItemModel> page);
}
